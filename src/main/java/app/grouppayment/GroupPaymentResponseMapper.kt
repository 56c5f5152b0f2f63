/*
 * Turns a transfer response into the ordered rows of the review list. The rows are the total
 * amount, a from-account detail, an optional exchange-rate detail, and then one bill row per
 * transfer value. Each row is built from response fields, and null text fields become empty
 * strings. As an androidx Function, it can be passed wherever a mapping from a nullable response
 * to a list is expected.
 */
package app.grouppayment

import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferResponse
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferValue
import com.teltevo.vtbarmenia.R
import app.listitems.AmountReviseItem
import app.listitems.GroupBillsItem
import app.listitems.GroupPaymentDetailItem
import app.model.IconUrlTitleSubtitleData
import app.model.TitleSubtitleData
import app.model.Titles
import utils.updateSeparators
import app.views.BaseSeparatorView
import androidx.arch.core.util.Function
import java.util.TreeSet

object GroupPaymentResponseMapper :
    Function<GroupPaymentTransferResponse?, List<Any>> {
    override fun apply(response: GroupPaymentTransferResponse?): List<Any> {
        val data = ArrayList<Any>()
        // A null response gives an empty list, not an error.
        if (response == null) return data
        // The total row always comes first. A missing totalAmount leaves its subtitle empty
        // instead of skipping the row.
        data.add(
            AmountReviseItem(
                Titles(
                    VTBApp.getString(R.string.total_amount_to_be_payed),
                    response.totalAmount?.formatted(
                        R.dimen.amountReviseNumericalSize,
                        R.dimen.amountReviseDecimalSize,
                        R.dimen.amountReviseDecimalSize
                    ) ?: ""
                )
            )
        )

        val transactionsMapper = ArrayList<Any>()
        // The third argument is true only when an exchange-rate row will follow this one. The
        // review adapter uses that flag to decide whether the row shows a separator line.
        transactionsMapper.add(
            GroupPaymentDetailItem(
                TitleSubtitleData(
                    VTBApp.getString(R.string.from_account),
                    response.fromAccount.orEmpty()
                ),
                response.fromAccountBalance,
                response.exchangeRate != null
            )
        )

        // The exchange-rate row exists only when the response carries a rate. It has no balance,
        // and its flag is false, since no detail row follows it.
        response.exchangeRate?.let {
            transactionsMapper.add(
                GroupPaymentDetailItem(
                    TitleSubtitleData(
                        VTBApp.getString(R.string.exchange_rates),
                        it
                    ),
                    null,
                    false
                )
            )
        }

        data.addAll(transactionsMapper)

        val values = response.values
        val cashTransactionListMapper = ArrayList<Any>()
        // Each transfer value becomes one bill row, keeping the response order. With three values,
        // indices 0 and 1 get FIRST_SHORT_BOTTOM and index 2 (lastIndex) gets LAST_NO_LINE. With
        // one value, that single row is the last one.
        values.forEachIndexed { i: Int, transaction: GroupPaymentTransferValue ->
            cashTransactionListMapper.add(
                GroupBillsItem(
                    transaction.trnNumber.orEmpty(),
                    IconUrlTitleSubtitleData(
                        transaction.companyIcon.orEmpty(),
                        Titles(
                            transaction.companyName.orEmpty(),
                            transaction.firstAlphaNumericValue
                        ),
                        true,
                        Amount(transaction.amount, transaction.currency)
                            .formatted(decimalColor = R.color.colorBattleshipGrey),

                        transaction.charges?.let {
                            // A charge line is produced only when charges is non-null. Otherwise
                            // this argument is null.
                            VTBApp.getString(R.string.charges, it)
                        }

                    ),
                    transaction.companyName.orEmpty(),
                    emptyList<Any>(),
                    false,
                    // only the last bill is drawn without a separator line
                    if (i == values.lastIndex) {
                        BaseSeparatorView.SeparatorPosition.LAST_NO_LINE
                    } else {
                        BaseSeparatorView.SeparatorPosition.FIRST_SHORT_BOTTOM
                    },
                    0
                )
            )
            // This runs inside the loop, after every addition, so n values mean n calls on the
            // partly built list. An empty values list never calls it.
            cashTransactionListMapper.updateSeparators()
        }

        // Bills are appended after the account and rate rows, so they always end the list.
        data.addAll(cashTransactionListMapper)
        return data
    }

    fun i0(): Any {
        return TreeSet<Any>()
    }
}
