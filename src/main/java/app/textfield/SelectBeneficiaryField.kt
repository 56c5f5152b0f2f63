/*
 * Hosts a BeneficiarySelectView as the labelled field's input; getContainerView casts inputView
 * back to that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.BeneficiarySelectView

class SelectBeneficiaryField(context: Context) : BaseLabelView(context, null) {

    init {
        inputView = BeneficiarySelectView(context)
    }

    fun getContainerView(): BeneficiarySelectView {
        return inputView as BeneficiarySelectView
    }


}
