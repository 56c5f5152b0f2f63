/*
 * Review state of a pending transaction; PendingTransactionView.setStatus maps each value to
 * button styling.
 */
package app.transaction.ui;

public enum StatusType {
    APPROVED,
    DECLINED,
    NO_STATUS
}
