package billpayment

import androidx.lifecycle.v
import com.teltevo.nativeapp.data.models.response.Amount

/**
 * Created empty, so it emits nothing until the first amount.
 */
internal object AmountStateFactory : () -> v<Amount?> {
    override fun invoke(): v<Amount?> {
        return v()
    }
}
