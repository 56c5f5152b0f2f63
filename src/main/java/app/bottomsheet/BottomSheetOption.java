package app.bottomsheet;

/**
 * An option shown in the bottom sheet: a title and, when not null, an image resource id.
 */
public interface BottomSheetOption {
    Integer getImage();

    String getTitle();
}
