package billpayment

import androidx.lifecycle.v

/**
 * Starts empty, with no value yet for observers to get.
 */
internal object DebtStateFactory : () -> v<Any> {
    override fun invoke(): v<Any> {
        return v()
    }
}
