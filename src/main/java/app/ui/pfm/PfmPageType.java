/*
 * Pager pages; each constant's ordinal is both its adapter position and its view type.
 */
package app.ui.pfm;

public enum PfmPageType {
    EXPENSES,
    BUDGET
}
