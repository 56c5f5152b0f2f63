/*
 * Defines the four ordered steps of a bill payment flow. Each step carries its 1-based step number
 * and the string resource ids of its title and description. STEPS_AMOUNT holds the step total and
 * matches the number of constants. Both once-off input steps share the same title and description.
 */
package app.payment;

import com.teltevo.vtbarmenia.R;

public enum BillPaymentStep {
    SELECT_TYPE(1, R.string.bill_payment, R.string.bill_payment_message),
    ONCE_OFF_INPUT(2, R.string.bill_payment, R.string.please_complete_required_fields),
    ONCE_OFF_INPUT_HAS_DEBT(3, R.string.bill_payment, R.string.please_complete_required_fields),
    ONCE_OFF_CONFIRM(4, R.string.bill_payment, R.string.please_confirm_payment);

    public static final Companion Companion = new Companion();
    public static final int STEPS_AMOUNT = 4;

    private final int description;
    private final int stepNumber;
    private final int title;

    private BillPaymentStep(int stepNumber, int title, int description) {
        this.stepNumber = stepNumber;
        this.title = title;
        this.description = description;
    }

    public final int getDescription() {
        return description;
    }

    public final int getStepNumber() {
        return stepNumber;
    }

    public final int getTitle() {
        return title;
    }

    public static final class Companion {

    }
}
