/*
 * A view model holding one amount input item, keyed AMOUNT_INPUT and labelled with the amount
 * string.
 */
package groupamount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.listitems.AmountInputItem
import app.payment.AmountField
import com.teltevo.vtbarmenia.R

class GroupAmountViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val amountInput = AmountInputItem<AmountField>(AmountField.AMOUNT_INPUT, R.string.amount, 56)
}
