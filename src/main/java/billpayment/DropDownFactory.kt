/*
 * Creates a new LiveData of Any with no start value on each invoke.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object DropDownFactory : () -> MutableLiveData<Any> {

    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }

}
