/*
 * Hosts the one-time-code step of a transfer: it takes the OTPSettings handed in by the launching
 * screen, asks the view model to generate a code, and returns the entered code to the caller.
 * Observers on the view model show a toast, stop the loading state and start the timer once a code
 * is sent. They also show a snackbar with the expiry time and end the activity with RESULT_OK when
 * the view model reports completion. init in the companion is the entry point; it passes the
 * settings under the same key that onViewCreated reads.
 */
package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferOtpActivity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.teltevo.vtbarmenia.R
import com.teltevo.nativeapp.data.models.response.OTPSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payments.OtpFragment as BaseOtpFragment
import utils.showContextToast

class OtpFragment : BaseOtpFragment() {
    private lateinit var otpSettings: OTPSettings

    private val viewModel: OtpViewModel by viewModel()

    @JvmField
    var remainingTime = 0

    override fun onViewCreated(root: View, state: Bundle?) {
        // This is set before super.onViewCreated because requestOtp reads this lateinit field. A
        // missing argument throws Resources.NotFoundException instead of failing later.
        otpSettings = requireArguments().getParcelable<OTPSettings>("otp-settings-extra")
            ?: throw Resources.NotFoundException("otp settings not found!!")

        super.onViewCreated(root, state)

        viewModel.otpSent().observe(viewLifecycleOwner) {
            // Comparing with true treats both null and false as "not sent", so the timer only
            // starts on a real confirmation.
            if (it == true) {
                showOtpRequestedToast()
                setLoading(false)
                startOtpTimer()
            }
        }

        viewModel.completed().observe(viewLifecycleOwner) {
            // This path returns RESULT_OK with an empty Intent, so unlike submitCode the caller
            // gets no "otp-extra" here.
            requireActivity().setResult(
                Activity.RESULT_OK, Intent()
            )
            requireActivity().finish()
        }

        (viewModel.isLoading.value as LiveData<Boolean?>).observe(viewLifecycleOwner) {
            setLoading(it ?: false)
        }

        (viewModel.otpSettings.value as LiveData<OTPSettings?>).observe(viewLifecycleOwner) {
            it?.let {
                // A null expirationTime is shown as 0.
                Snackbar.make(requireView(), "${getString(R.string.code_expires_in)} ${it.expirationTime ?: 0}", Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun requestOtp() {
        // Loading is turned off again by the otpSent or isLoading observers once the view model
        // answers.
        setLoading(true)

        val otp = otpSettings.referenceOtp

        viewModel.generateOtp(otp)
    }

    override val needsPushPermission = true

    private fun showOtpRequestedToast() = requireActivity().showContextToast(getString(R.string.message_sent_successfully))

    override fun submitCode(otp: String) {
        val data = Intent()
        // The typed code is returned to the caller through the activity result rather than checked
        // here.
        data.putExtra("otp-extra", otp)

        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    companion object {
        const val defaultValue = 0
        fun init(context: Context, otpSettings: OTPSettings, launcher: ActivityResultLauncher<Intent>) =
            launcher.launch(Intent(context, TransferOtpActivity::class.java).putExtra("otp-settings-extra", otpSettings))
    }
}
