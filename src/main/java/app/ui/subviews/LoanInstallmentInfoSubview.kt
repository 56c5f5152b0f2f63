/*
 * Places a loan installment view in the single-input separated layout and exposes it typed as
 * infoView.
 */
package app.ui.subviews

import android.content.Context
import app.views.LoanInstallmentView

class LoanInstallmentInfoSubview(context: Context) : SingleInputSeparatedView(context) {

    val infoView get() = inputView as LoanInstallmentView

    init {
        inputView = LoanInstallmentView(context)
    }
}
