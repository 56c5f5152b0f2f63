package app.listitems;

/**
 * Row position used by MenuListItem, which starts every row at NONE.
 */
public enum Placement {
    TOP,
    BOTTOM,
    NONE
}
