/*
 * Creates a new Boolean LiveData that starts at false each time it is invoked.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object SaveTemplateFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
