package billpayment

import androidx.lifecycle.v

/**
 * The template option starts hidden until it is set otherwise.
 */
internal object TemplateVisibleFactory : () -> v<Boolean> {
    override fun invoke(): v<Boolean> {
        return v(false)
    }
}
