package app.viewholders;

/**
 * Categories for a transaction's swipe buttons; TransactionViewHolder picks one by button-tag
 * ordinal.
 */
public enum PaybackCategory {
    PAYBACK(0);

    PaybackCategory(int id) {}
}
