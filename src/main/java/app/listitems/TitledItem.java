package app.listitems;

/**
 * Source of the text that GeneralHeaderItem shows as a header.
 */
public interface TitledItem {
    String getTitle();
}
