package app.otp

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.repositories.OtpRepository
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpFragment : PaymentsOtpFragment() {

    private val viewModel: OtpViewModel by viewModel()

    private lateinit var otpSettings: OTPSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing settings argument throws when the view is created, so this fragment needs
        // "otp-settings-extra" in its arguments.
        otpSettings = requireArguments().getParcelable<OTPSettings>("otp-settings-extra") ?: throw Resources.NotFoundException("otp settings not found!!")
        super.onViewCreated(view, savedInstanceState)
        viewModel.otpRequestLiveData.observe(viewLifecycleOwner, onOtpRequest())
        viewModel.errorLiveData.observe(viewLifecycleOwner, onError())
        viewModel.otpSettingsLiveData.observe(viewLifecycleOwner, onOtpSettings())
    }

    private fun onOtpSettings(): Observer<OTPSettings> = Observer {

    }

    override fun needsPushPermission() = true

    override fun requestOtp() {
        // The reference from the newest settings in the view model wins over the one passed in the
        // arguments.
        var referenceOtp = otpSettings.referenceOtp
        viewModel.otpSettingsLiveData.value?.referenceOtp?.let {
            referenceOtp = it
        }
        viewModel.getRepository<OtpRepository>().generateOtp(referenceOtp, OtpSettingsObserver(viewModel))
    }

    override fun submitCode(otp: String) {
        // The code goes back to the calling activity as "otp-extra" with RESULT_OK, and that
        // activity is then finished.
        val intent = Intent()
        intent.putExtra("otp-extra", otp)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    companion object {
        private const val DEFAULT_REQUEST_CODE = 0
    }
}
