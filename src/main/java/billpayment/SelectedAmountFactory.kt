package billpayment

import androidx.lifecycle.v

/**
 * Starts with an explicit null value rather than being empty.
 */
internal object SelectedAmountFactory : () -> v<Any?> {
    override fun invoke(): v<Any?> {
        return v(null)
    }
}
