/*
 * A function object that turns the server's confirmation into review list items: a header first,
 * then one detail row per entry, in the server's order.
 */
package billpayment

import api.ItemType
import app.listitems.GeneralHeaderItem
import app.listitems.IconHeaderItem
import app.listitems.TransferDetailItem
import app.model.TitleSubtitleData
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.vtbarmenia.R
import dashboard.SimpleTextData

/**
 * The review rows of a bill payment: a header with the company name, then one row per detail of
 * the server's confirmation. A cleared confirmation gives no rows.
 */
internal class ReviewItemsMapper(private val viewModel: BillPaymentViewModel) :
    (TransferResponse?) -> List<ItemType> {

    override fun invoke(response: TransferResponse?): List<ItemType> {
        val items = ArrayList<ItemType>()
        // A null response gives an empty list rather than null.
        if (response == null) return items
        // The title falls back from the selected company's name to the response description and
        // then to an empty string.
        val title = viewModel.selectedCompany?.name ?: response.description.orEmpty()
        items.add(
            IconHeaderItem(
                GeneralHeaderItem(SimpleTextData(title), R.dimen.defaultHeaderViewHolderTopMargin),
                TransferType.BILL_PAYMENT.icon
            )
        )
        // mapTo appends to the same list after the header, keeping the header first.
        response.details.mapTo(items) { TransferDetailItem(TitleSubtitleData(it.kvKey, it.kvValue)) }
        return items
    }
}
