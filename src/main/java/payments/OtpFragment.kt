/*
 * A base for screens that launch the OTP activity with given settings. Subclasses supply a view
 * model implementing OtpSubmitter, which takes the code and a confirmed flag.
 */
package payments

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.transfer.CallbackDispatcher
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.otp.GeneralOtpActivity

/**
 * A screen that asks for a one-time code on GeneralOtpActivity and hands the code to its view model.
 */
abstract class OtpFragment : Fragment() {

    abstract val viewModel: OtpSubmitter

    /**
     * Registered at construction, before the fragment is created, as the result API requires; the
     * result goes to a CallbackDispatcher holding this fragment.
     */
    val otpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(2, this))

    fun requestOtp(otpSettings: OTPSettings) {
        // The settings travel as an intent extra, so OTPSettings must be a type that putExtra
        // accepts.
        otpLauncher.launch(Intent(requireContext(), GeneralOtpActivity::class.java).putExtra("otp-settings-extra", otpSettings))
    }

    interface OtpSubmitter {
        fun submitOtp(otp: String, confirmed: Boolean)
    }
}
