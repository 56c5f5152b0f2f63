package billpayment

import androidx.lifecycle.v

/**
 * An empty list means there are no details to validate yet.
 */
internal object DebtDetailsFactory : () -> v<ArrayList<Any>> {
    override fun invoke(): v<ArrayList<Any>> {
        return v(ArrayList())
    }
}
