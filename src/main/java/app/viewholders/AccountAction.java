/*
 * Swipe actions for an account row; ProductSwipeHolder picks one by button index, in declaration
 * order.
 */
package app.viewholders;

public enum AccountAction {
    CHANGE_ALIAS(0),
    VIEW_DETAILS(1);

    AccountAction(int value) {}
}
