/*
 * Runs the sign-in one-time-code step with a fragment-scoped LoginViewModel2. The remaining OTP
 * time is written into the arguments under "args-remaining-time" before base setup, and again
 * whenever configLiveData reports a sent code, just before the timer restarts. Errors and messages
 * end loading, and errors also show a toast. Success returns RESULT_OK to the activity and closes
 * it.
 */
package app.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.auth.LoginViewModel2
import app.payments.OtpFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.showContextToast

class LoginOtpFragment : OtpFragment() {

    /**
     * Koin's viewModel scopes this to the fragment, so it is not shared with sibling fragments.
     */
    val viewModel: LoginViewModel2 by viewModel()

    override val needsPushPermission: Boolean
        get() = true

    /**
     * Read from the view model on every access; nothing is cached here.
     */
    val remainingTime: Int
        get() = viewModel.remainingOtpTime()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaces any arguments the caller supplied.
        arguments = createArgs(viewModel.remainingOtpTime())
        super.onViewCreated(view, savedInstanceState)

        viewModel.getErrorLiveData()
            .observe(viewLifecycleOwner) {
                setLoading(false)
                // A null error still ends loading but shows no toast.
                it?.let { message -> requireActivity().showContextToast(message) }
            }

        viewModel.getLoadingLiveData()
            .observe(viewLifecycleOwner) {
                if (it) setLoading(true)
                else setLoading(false)
            }

        viewModel.messageLiveData
            .observe(viewLifecycleOwner) {
                setLoading(false)
            }

        viewModel.successLiveData
            .observe(viewLifecycleOwner) {
                onSuccess()
            }

        viewModel.configLiveData
            .observe(viewLifecycleOwner) { sent ->
                if (sent) {
                    arguments = createArgs(viewModel.remainingOtpTime())
                    startOtpTimer()
                }
            }
    }

    /**
     * The code was accepted: the sign-in screen takes over with the next step.
     */
    private fun onSuccess() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun requestOtp() {
        viewModel.generateOtp()
    }

    override fun submitCode(otp: String) {
        viewModel.sendLoginOtp(otp)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private fun createArgs(remainingTime: Int) =
           Bundle()
               .apply {
                    putInt("args-remaining-time", remainingTime)
               }
    }
}
