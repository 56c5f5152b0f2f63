/*
 * Account list modes: a single collapsed row, or the full list.
 */
package app.widgets;

public enum ExpandState {
    COLLAPSED,
    NORMAL;

    private ExpandState() {
    }
}
