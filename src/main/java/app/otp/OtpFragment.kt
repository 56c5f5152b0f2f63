/*
 * Collects a one-time code for the calling activity on top of the payments OTP screen. Settings
 * arrive in the fragment arguments, while the view model reports loading, errors and fresh
 * settings. Each fresh settings value resets the remaining time in the arguments and restarts the
 * timer. Code requests use the newest reference, and a submitted code goes back as the activity
 * result.
 */
package app.otp

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.dashboard.details.getRepository
import app.payments.OtpFragment as PaymentsOtpFragment
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.repositories.OtpRepository
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.showContextToast

class OtpFragment : PaymentsOtpFragment() {

    private val viewModel: OtpViewModel by viewModel()

    private lateinit var otpSettings: OTPSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated runs. A missing argument throws
        // Resources.NotFoundException instead of leaving the lateinit unset.
        otpSettings = requireArguments().getParcelable<OTPSettings>("otp-settings-extra") ?: throw Resources.NotFoundException("otp settings not found!!")
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, onOtpRequest())
        viewModel.errorLiveData.observe(viewLifecycleOwner, onError())
        viewModel.otpSettingsLiveData.value.observe(viewLifecycleOwner, onOtpSettings())
    }

    /**
     * A null loading value counts as not loading.
     */
    private fun onOtpRequest(): Observer<Boolean> = Observer { setLoading(it == true) }

    private fun onError(): Observer<String?> = Observer { message ->
        message?.let { requireActivity().showContextToast(it) }
    }

    /**
     * Null settings store 0 as the remaining time.
     */
    private fun onOtpSettings(): Observer<OTPSettings?> = Observer {
        // Each new code restarts the expiry timer with the time the bank gives it.
        requireArguments().putInt("args-remaining-time", it?.expirationTime ?: 0)
        startOtpTimer()
    }

    override val needsPushPermission = true

    override fun requestOtp() {
        // The reference from the arguments is used only when the view model holds no settings, or
        // settings without a reference.
        var referenceOtp = otpSettings.referenceOtp
        viewModel.otpSettingsLiveData.value.value?.referenceOtp?.let {
            referenceOtp = it
        }
        viewModel.getRepository<OtpRepository>().generateOtp(referenceOtp, { OtpSettingsObserver(viewModel).invoke(it) })
    }

    override fun submitCode(otp: String) {
        val intent = Intent()
        intent.putExtra("otp-extra", otp)
        // The code goes back under "otp-extra" with RESULT_OK, and finishing the activity closes
        // this screen.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    companion object {
        private const val DEFAULT_REQUEST_CODE = 0
    }
}
