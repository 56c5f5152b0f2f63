package billpayment

import androidx.lifecycle.v

/**
 * Starts empty, so observers see no error until one is set.
 */
internal object ErrorStateFactory : () -> v<Any> {
    override fun invoke(): v<Any> {
        return v()
    }
}
