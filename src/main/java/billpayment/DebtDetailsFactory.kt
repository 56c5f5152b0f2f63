/*
 * Creates a new LiveData holding an empty ArrayList of Any on each invoke.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
internal object DebtDetailsFactory : () -> MutableLiveData<ArrayList<Any>> {
    override fun invoke(): MutableLiveData<ArrayList<Any>> {
        return MutableLiveData(ArrayList())
    }
}
