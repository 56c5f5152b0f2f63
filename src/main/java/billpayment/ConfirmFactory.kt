package billpayment

import androidx.lifecycle.v

/**
 * Starts empty; checkDebtAndSubmit sets it before reading it.
 */
internal object ConfirmFactory : () -> v<Boolean> {
    override fun invoke(): v<Boolean> {
        return v()
    }
}
