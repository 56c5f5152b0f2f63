package app.login

import android.os.Bundle
import android.view.View
import app.auth.LoginViewModel2
import app.payments.OtpFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginOtpFragment : OtpFragment() {

    private val viewModel: LoginViewModel2 by viewModel()

    override val needsPushPermission: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are replaced before super.onViewCreated so the base timer starts from the view
        // model's remaining time, not the stale original arguments.
        arguments = createArgs(viewModel.remainingOtpTime())
        super.onViewCreated(view, savedInstanceState)

        viewModel.errorLiveData
            .observe(viewLifecycleOwner) {
                Loading.hide()
            }

        viewModel.loadingLiveData
            .observe(viewLifecycleOwner) {
                if (it) Loading.show()
                else Loading.hide()
            }

        // A message ends the request the same way an error does, so the spinner is hidden.
        viewModel.messageLiveData
            .observe(viewLifecycleOwner) {
                Loading.hide()
            }

        // Each success emission calls onSuccess once; a re-delivered value on re-creation would
        // call it again.
        viewModel.successLiveData
            .observe(viewLifecycleOwner) {
                onSuccess()
            }
    }

    override fun onResendRequested() {
        viewModel.generateOtp()
    }

    override fun onCodeSubmitted(otp: String) {
        viewModel.sendLoginOtp(otp)
    }

    companion object {
        private fun createArgs(remainingTime: Int) =
           Bundle()
               .apply {
                    // Key must match the one the base OtpFragment reads.
                    putInt("args-remaining-time", remainingTime)
               }
    }
}
