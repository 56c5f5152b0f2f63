/*
 * Creates a new Boolean LiveData that starts at false on each invoke.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object TemplateVisibleFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
