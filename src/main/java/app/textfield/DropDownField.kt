package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.SelectAccountView2

/**
 * Wraps a SelectAccountView2 as the input of a labelled field.
 */
class DropDownField(context: Context) : BaseLabelView(context, null) {

    init {
        val dropDownView = SelectAccountView2(context)
        inputView = dropDownView
    }

    fun getContainerView(): SelectAccountView2 {
        return inputView as SelectAccountView2
    }

}
