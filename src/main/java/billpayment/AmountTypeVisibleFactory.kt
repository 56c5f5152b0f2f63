/*
 * Creates a new, empty LiveData of single-use Boolean events on each invoke, for use as a lazy
 * initializer.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
import app.biometric.SingleUseEvent

internal object AmountTypeVisibleFactory : () -> MutableLiveData<SingleUseEvent<Boolean>> {
    override fun invoke(): MutableLiveData<SingleUseEvent<Boolean>> {
        return MutableLiveData()
    }
}
