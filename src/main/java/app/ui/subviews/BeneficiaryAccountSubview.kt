/*
 * Wraps a beneficiary account view in the separated input layout and exposes it, typed, as
 * beneficiaryAccountView.
 */
package app.ui.subviews

import android.content.Context
import app.views.BeneficiaryAccountView

class BeneficiaryAccountSubview(context: Context) : InputSeparatedView(context, null) {

    val beneficiaryAccountView get() = inputView as BeneficiaryAccountView

    init {
        inputView = BeneficiaryAccountView(context)
    }
}
