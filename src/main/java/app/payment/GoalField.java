/*
 * Identifiers for each goal form item, from name and target amount through the accounts, frequency
 * and date to the submit button.
 */
package app.payment;

import model.ItemId;

public enum GoalField implements ItemId {
    GOAL_NAME,
    TARGET_AMOUNT,
    FUNDING_ACCOUNT,
    INITIAL_CONTRIBUTION,
    DESTINATION_ACCOUNT,
    FREQUENCY,
    DATE,
    SUBMIT_BUTTON, ;

    @Override
    public int getId() {
        return 0;
    }
}
