/*
 * Gives the shared scheduled transaction view this app's colours. Each getter returns a theme
 * attribute id from R.attr, not a colour value. The class stays open so subclasses can override
 * again.
 */
package transactions

import android.content.Context
import android.util.AttributeSet
import app.transaction.ui.ScheduledTransactionView
import com.teltevo.vtbarmenia.R

open class VTBScheduledTransactionView(context: Context, attributeSet: AttributeSet?) :
    ScheduledTransactionView(context, attributeSet) {

    override fun getTitleColor(): Int = R.attr.transactionViewTitleTextColor
    override fun getSubtitleColor(): Int = R.attr.transactionViewSubtitleTextColor
    override fun getPositiveAmountTextColor(): Int = R.attr.transactionViewPositiveAmountTextColor
    override fun getNegativeAmountTextColor(): Int = R.attr.transactionViewNegativeAmountTextColor
    override fun getBackgroundColor(): Int = R.attr.expensesTransactionsBackgroundColor
}
