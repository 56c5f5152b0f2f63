/*
 * Creates a new, empty LiveData that holds a nullable Amount each time it is invoked.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.Amount

internal object AmountStateFactory : () -> MutableLiveData<Amount?> {
    override fun invoke(): MutableLiveData<Amount?> {
        return MutableLiveData()
    }
}
