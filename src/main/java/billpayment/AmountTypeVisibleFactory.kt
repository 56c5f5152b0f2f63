package billpayment

import androidx.lifecycle.v
import app.biometric.SingleUseEvent

/**
 * Empty until setPaymentType sends the first visibility event.
 */
internal object AmountTypeVisibleFactory : () -> v<SingleUseEvent<Boolean>> {
    override fun invoke(): v<SingleUseEvent<Boolean>> {
        return v()
    }
}
