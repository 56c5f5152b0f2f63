/*
 * Hosts a BillPaymentDetailsView as the labelled field's input; getContainerView casts inputView
 * back to that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.BillPaymentDetailsView

class BillPaymentDetailsField(context: Context) : BaseLabelView(context, null) {

    init {
        val detailsView = BillPaymentDetailsView(context)
        inputView = detailsView
    }

    fun getContainerView(): BillPaymentDetailsView {
        return inputView as BillPaymentDetailsView
    }
}
