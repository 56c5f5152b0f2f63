/*
 * Hosts a SelectAccountView as the field's input. Of its two constructors, only the one taking a
 * context and attribute set produces an instance.
 */
package app.textfield

import android.content.Context
import android.util.AttributeSet
import app.views.BaseLabelView
import app.views.SelectAccountView

class SelectLoanPayOptionField : BaseLabelView {

    // Not usable without a context; always throws.
    constructor() : super(throw NullPointerException(), null)

    /**
     * This is the only path that assigns inputView, which getContainerView then casts back.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val selectLoanPayDropdownView = SelectAccountView(context)
        inputView = selectLoanPayDropdownView
    }

    fun getContainerView(): SelectAccountView {
        return inputView as SelectAccountView
    }


}
