package billpayment

import androidx.lifecycle.v

/**
 * Starts empty; the payment type or the account sets it.
 */
internal object ContinueFactory : () -> v<Boolean> {
    override fun invoke(): v<Boolean> {
        return v()
    }
}
