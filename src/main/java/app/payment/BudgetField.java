package app.payment;

import core.Identifiable;

/**
 * Every constant reports id 0, so ids cannot tell these fields apart.
 */
public enum BudgetField implements Identifiable {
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
