/*
 * Names the bank-name and credit-code items used by LoanPaymentForm as ItemId constants.
 */
package app.payment;

import model.ItemId;

public enum CreditField implements ItemId {
    BANK_NAME,
    CREDIT_CODE;

    public int getId() {
        return 0;
    }
}
