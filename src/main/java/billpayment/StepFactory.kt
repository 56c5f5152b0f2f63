package billpayment

import androidx.lifecycle.v
import app.payment.BillPaymentStep

/**
 * Every flow begins at the SELECT_TYPE step.
 */
internal object StepFactory : () -> v<BillPaymentStep> {
    override fun invoke(): v<BillPaymentStep> {
        return v(BillPaymentStep.SELECT_TYPE)
    }
}
