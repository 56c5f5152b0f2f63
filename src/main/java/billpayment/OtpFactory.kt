package billpayment

import androidx.lifecycle.v
import com.teltevo.nativeapp.data.models.response.OTPSettings

/**
 * Empty until settings arrive, so the OTP reference is null.
 */
internal object OtpFactory : () -> v<OTPSettings> {
    override fun invoke(): v<OTPSettings> {
        return v()
    }
}
