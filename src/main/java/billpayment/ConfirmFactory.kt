/*
 * Creates a new, empty Boolean LiveData each time it is invoked.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object ConfirmFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
