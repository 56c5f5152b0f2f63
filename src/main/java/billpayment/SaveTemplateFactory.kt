package billpayment

import androidx.lifecycle.v

/**
 * Saving a template starts disabled until a debt response arrives.
 */
internal object SaveTemplateFactory : () -> v<Boolean> {
    override fun invoke(): v<Boolean> {
        return v(false)
    }
}
