/*
 * Hosts an ExchangeRateTransferView as the field's input and sets its permanent stroke colour to
 * medium gray.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.ExchangeRateTransferView
import com.teltevo.vtbarmenia.R

class ExchangeRateTransferField(context: Context) : BaseLabelView(context, null) {

    init {
        // getContainerView casts inputView back to ExchangeRateTransferView.
        val exchangeRateTransfer = ExchangeRateTransferView(context)
        inputView = exchangeRateTransfer
        this.permanentStrokeColorRes = R.color.colorMediumGray
    }

    fun getContainerView(): ExchangeRateTransferView {
        return inputView as ExchangeRateTransferView
    }

}
