/*
 * Creates a new, empty LiveData of Any each time it is invoked.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object ErrorStateFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
