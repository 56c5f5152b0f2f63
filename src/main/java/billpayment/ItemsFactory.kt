package billpayment

import androidx.lifecycle.v
import api.ItemType

/**
 * Starts with an empty mutable list rather than with no value.
 */
internal object ItemsFactory : () -> v<ArrayList<ItemType>> {
    override fun invoke(): v<ArrayList<ItemType>> {
        return v(ArrayList())
    }
}
