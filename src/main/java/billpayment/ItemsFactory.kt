/*
 * Creates a new LiveData holding an empty ItemType ArrayList each time it is invoked.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
import api.ItemType

internal object ItemsFactory : () -> MutableLiveData<ArrayList<ItemType>> {
    override fun invoke(): MutableLiveData<ArrayList<ItemType>> {
        return MutableLiveData(ArrayList())
    }
}
