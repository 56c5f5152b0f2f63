package billpayment

import androidx.lifecycle.v

/**
 * Starts at false, meaning no debt is available yet.
 */
internal object DebtAvailableFactory : () -> v<Boolean> {
    override fun invoke(): v<Boolean> {
        return v(false)
    }
}
