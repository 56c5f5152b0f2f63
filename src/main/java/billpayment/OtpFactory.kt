/*
 * Creates a new, empty OTPSettings LiveData on each invoke, so its value starts unset.
 */
package billpayment

import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.OTPSettings

internal object OtpFactory : () -> MutableLiveData<OTPSettings> {
    override fun invoke(): MutableLiveData<OTPSettings> {
        return MutableLiveData()
    }
}
