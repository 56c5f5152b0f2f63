package groupamount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.listitems.AmountInputItem
import app.payment.PaymentFormField

class GroupAmountViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val amountInput = AmountInputItem<PaymentFormField>(PaymentFormField.AMOUNT_INPUT, 0, 0)
}
