/*
 * Creates a new nullable LiveData of Any whose value is set to null.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object SelectedAmountFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData(null)
    }
}
