/*
 * Item identifiers for the loan payment form's fields; several tag items in LoanPaymentScreen, and
 * each reports id 0.
 */
package app.payment;

import model.ItemId;

public enum LoanPaymentField implements ItemId {
    DISCLAIMER_NOTIFICATION,
    LOAN_PAYMENT_OPTION,
    MAIN_AMOUNT,
    NEXT_PAYMENT_DATE,
    LOAN_PAY_OPTION,
    CREDIT_CODE,
    BANK_NAME,
    REPAYMENT_FIELDS,
    DISCLAIMER,
    EXCHANGE_RATE_INFO,
    REPAYMENT_AMOUNT,
    ACTUAL_REPAYMENT_AMOUNT;

    @Override
    public int getId() {
        return 0;
    }
}
