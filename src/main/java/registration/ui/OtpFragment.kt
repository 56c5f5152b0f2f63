/*
 * Handles the OTP entry step of registration on top of a shared OtpFragment base. Before the base
 * view setup runs, it works out the seconds left and stores them in fresh arguments under
 * "args-remaining-time". After that, timer expiry marks the code as expired, resend events request
 * a new code, and each state value rewrites the remaining time and restarts the timer. A submitted
 * code is checked with the settings' referenceOtp and the form's account id.
 */
package registration.ui

import android.os.Bundle
import android.view.View
import com.teltevo.nativeapp.data.models.requests.RegistrationValidateRequest
import com.teltevo.nativeapp.repositories.OtpRepository
import app.payments.OtpState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import registration.viewmodel.RegistrationViewModel

class OtpFragment : app.payments.OtpFragment() {

  val viewModel: RegistrationViewModel by sharedViewModel()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Without an expiration time from the settings, count down from the pending request's age
    retryCount =
        viewModel.repository.otpSettingsLiveData.value?.expirationTime
            ?: (60 - ((viewModel.repositories[OtpRepository::class.java] as OtpRepository)
                .requestStatusLiveData.value?.timeSinceCreation ?: 0))

    // With no expiration time and a request 45 old, retryCount is 60 - 45 = 15, and with neither
    // value it is 60. The new Bundle replaces any arguments the fragment had before.
    arguments = Bundle().apply {
      putInt("args-remaining-time", retryCount)
    }

    super.onViewCreated(view, savedInstanceState)
    viewModel.timerExpired().observe(viewLifecycleOwner) { resetState() }
    viewModel.resendEvent().observe(viewLifecycleOwner) { requestOtp() }
    // The existing arguments are updated in place rather than replaced, so startOtpTimer reads the
    // newly emitted count.
    viewModel.state.observe(viewLifecycleOwner) {
      requireArguments().putInt("args-remaining-time", it)
      startOtpTimer()
    }
  }

  private fun resetState() = setState(OtpState.EXPIRED_OTP)

  override fun requestOtp() {
    viewModel.getOtpCode()
  }

  override val needsPushPermission = false

  /**
   * The reference here comes from the OTP settings, not from a validation response, and may be
   * null.
   */
  override fun submitCode(otp: String) {
    val repository = viewModel.repository
    repository.validate(
        RegistrationValidateRequest(
            otp,
            repository.otpSettingsLiveData.value?.referenceOtp,
            viewModel.formState.accountId.text
        )
    )
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
