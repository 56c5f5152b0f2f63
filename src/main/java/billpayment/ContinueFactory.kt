/*
 * Creates a new Boolean LiveData with no start value on each invoke.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object ContinueFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
