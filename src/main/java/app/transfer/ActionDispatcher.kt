/*
 * Observer that moves registration from user verification to the OTP step once a value arrives.
 */
package app.transfer

import androidx.lifecycle.Observer
import app.payment.RegistrationStep
import com.teltevo.nativeapp.registration.RegistrationActivity

class ActionDispatcher(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            20 -> (target as RegistrationActivity).viewModel.let {
                // Null values are ignored. The step check makes a re-delivered value harmless once
                // registration has moved past VERIFY_USER.
                if (value != null && it.stepLiveData.value == RegistrationStep.VERIFY_USER) it.updateStep(RegistrationStep.REGISTRATION_OTP)
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
