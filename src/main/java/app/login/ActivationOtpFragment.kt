/*
 * Runs the activation one-time-code screen on top of OtpFragment, with codes requested and
 * submitted through the activity-scoped ActivationViewModel. The OTP settings come from the
 * fragment arguments and must be read before the base setup runs. After that, the view model can
 * replace them at any time. Loading and error events from the view model switch the base loading
 * state on and off. Each new code request sends the reference from whichever settings were stored
 * last.
 */
package app.login

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.auth.ActivationViewModel
import app.payments.OtpFragment
import com.teltevo.nativeapp.data.models.response.OTPSettings
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ActivationOtpFragment : OtpFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in the activity
     * see the same state.
     */
    val viewModel: ActivationViewModel by sharedViewModel()

    var remainingTime = 0

    private lateinit var otpSettings: OTPSettings

    override val needsPushPermission: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing "otp-settings-extra" argument throws, so the screen cannot open without
        // settings.
        otpSettings =
            requireArguments().getParcelable<OTPSettings>("otp-settings-extra")
                ?: throw Resources.NotFoundException("otp settings not found!!")
        // Called only after otpSettings is assigned, so the lateinit field is set before base
        // setup runs.
        super.onViewCreated(view, savedInstanceState)

        viewModel.getLoadingLiveData()
            .observe(viewLifecycleOwner) {
                if (it) setLoading(true)
                else setLoading(false)
            }

        viewModel.getErrorLiveData()
            .observe(viewLifecycleOwner) {
                setLoading(false)
            }

        // Null emissions are ignored and the previous settings stay in place.
        viewModel.otpSettingsLiveData
            .observe(viewLifecycleOwner) { settings ->
                settings?.let { otpSettings = it }
            }
        // Both observers on this LiveData run on every emission.
        viewModel.otpSettingsLiveData.observe(viewLifecycleOwner, app.observers2.ChangeObserver(11, this))
    }

    override fun requestOtp() {
        viewModel.generateOtp(otpSettings.referenceOtp)
    }

    override fun submitCode(otp: String) {
        viewModel.activate(otp)
    }

    /**
     * Returns null when no child DialogFragment exists or its dialog has not been created.
     */
    fun progressDialog(): Dialog? =
        (childFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment?)?.dialog
}
