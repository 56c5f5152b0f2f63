/*
 * Builds the rows of a transfer details list from a TransferResponse. It starts with a header of
 * the description and formatted amount, adds one detail row per details entry in their order, and
 * ends with the view model's repeat item.
 */
package app.transfer

import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.vtbarmenia.R
import api.ItemType
import app.listitems.AmountReviseItem
import app.listitems.TransferDetailItem
import app.model.Titles
import app.model.TitleSubtitleData
import androidx.arch.core.util.Function

class TransferDetailsMapper(private val viewModel: TransferViewModel) :
    Function<TransferResponse, List<ItemType>> {

    override fun apply(transferResponse: TransferResponse): List<ItemType> {
        val items: MutableList<ItemType> = mutableListOf()


        // A null description or amount becomes an empty string, so the header row is always
        // present.
        val titles = Titles(
            transferResponse.description ?: "", transferResponse.amount?.formatted(
                R.dimen.amountReviseNumericalSize, R.dimen.amountReviseDecimalSize,
                R.dimen.amountReviseDecimalSize
            ) ?: ""
        )


        items.add(
            AmountReviseItem(
                titles
            )
        )

        transferResponse.details.forEach {
            items.add(
                TransferDetailItem(
                    TitleSubtitleData(
                        it.kvKey,
                        it.kvValue
                    )
                )
            )
        }

        // The repeat item is appended last, and the same shared instance from transferState is
        // used on every call.
        items.add(viewModel.transferState.repeatLiveData)

        return items
    }
}
