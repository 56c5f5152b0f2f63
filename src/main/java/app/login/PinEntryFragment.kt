/*
 * Base PIN screen for activation, with the PIN length taken from SessionManager. The submit button
 * stays disabled until the PIN view reports a complete code, and it is disabled again when the
 * input becomes incomplete. The resend action hands the code to setUpPin. Subclasses change only
 * the label and loading handling.
 */
package app.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.auth.ActivationViewModel
import app.payments.BaseOtpFragment
import app.session.SessionManager

open class PinEntryFragment : BaseOtpFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    protected val viewModel: ActivationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinView?.apply {
            setPinLength(SessionManager.getMaxPinSize())
        }
        submitButton?.isEnabled = false
        // The PIN view's own submit button is turned off, and the fragment's submitButton is used
        // instead.
        pinView?.setHasSumbitButton(false)
        updateGuidelinePosition()

        pinView?.setOnInputPinNotCompleted {
            submitButton?.isEnabled = false
        }
    }

    /**
     * Subclasses return a string resource for the action label.
     */
    override fun getResendLabelRes(): Int = 0

    /**
     * Final so subclasses cannot change the enable-on-complete rule.
     */
    final override fun onCodeSubmitted(code: String) {
        submitButton?.isEnabled = true
    }

    /**
     * Despite the name, this sends the entered PIN to setUpPin.
     */
    final override fun onResendRequested(code: String) {
        viewModel.setUpPin(code)
    }
}
