/*
 * Card-to-card transfer form; its view model is shared with the host activity, so form state
 * outlives this fragment.
 */
package cardtocard

import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CardToCardTransferFragment : TransferFormFragment() {
    override val viewModel by sharedViewModel<CardToCardViewModel>()
    override fun getTransferType(): TransferType = TransferType.CARD_TO_CARD_PAYMENT
}
