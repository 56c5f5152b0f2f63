/*
 * Hosts a TermsCheckBox as the labelled field's input; getContainerView casts inputView back to
 * that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.TermsCheckBox

class TermsRadioButtonField(context: Context) : BaseLabelView(context, null) {

    init {
        inputView = TermsCheckBox(context)
    }

    fun getContainerView(): TermsCheckBox {
        return inputView as TermsCheckBox
    }
}
