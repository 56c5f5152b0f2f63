/*
 * The two ways items can be arranged: in a grid or in a vertical list.
 */
package app.ui;

public enum ItemLayoutMode {

    GRID,

    VERTICAL,
    ;
}
