/*
 * Identifiers for the budget form's amount, budgeting account, frequency, category and submit
 * button items.
 */
package app.payment;

import model.ItemId;

public enum BudgetField implements ItemId {
    AMOUNT,
    BUDGETING_ACCOUNT,
    SUBMIT_BUTTON,
    FREQUENCY,
    CATEGORY, ;

    @Override
    public int getId() {
        return 0;
    }
}
