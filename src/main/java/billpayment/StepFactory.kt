/*
 * Creates a new step LiveData starting at BillPaymentStep.SELECT_TYPE each time it is invoked, so
 * a fresh one begins there.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
import app.payment.BillPaymentStep

internal object StepFactory : () -> MutableLiveData<BillPaymentStep> {
    override fun invoke(): MutableLiveData<BillPaymentStep> {
        return MutableLiveData(BillPaymentStep.SELECT_TYPE)
    }
}
