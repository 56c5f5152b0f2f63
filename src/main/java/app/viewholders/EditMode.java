/*
 * Two editing modes, CANCEL first and EDIT second, with ordinals 0 and 1.
 */
package app.viewholders;

public enum EditMode {
    CANCEL(0),
    EDIT(1);

    EditMode(int value) {}
}
