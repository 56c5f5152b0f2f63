package app.payment;

import core.Identifiable;

/**
 * Every constant reports id 0, so ids cannot tell these fields apart.
 */
public enum TransactionBreakdownField implements Identifiable {
    TRANSACTION_BREAK_DOWN,

    ;

    @Override
    public int getId() {
        return 0;
    }
}
