/*
 * A function object for the biometric prompt's result that shows a toast on the given activity
 * when the result carries an error message.
 */
package app.biometric

import androidx.fragment.app.FragmentActivity
import utils.showContextToast

/**
 * Tells the user why biometric sign-in failed; a cancelled prompt needs no message.
 */
class BiometricFailureCallback(private val activity: FragmentActivity) : (BiometricResult) -> Unit {
    override fun invoke(result: BiometricResult) {
        // Only Failed and InvalidKey show their errorMessage; any other BiometricResult subtype
        // reaches else and shows nothing.
        when (result) {
            is BiometricResult.Failed -> activity.showContextToast(result.errorMessage)
            is BiometricResult.InvalidKey -> activity.showContextToast(result.errorMessage)
            else -> Unit
        }
    }
}
