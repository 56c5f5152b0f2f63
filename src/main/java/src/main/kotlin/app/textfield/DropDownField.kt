package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.DropDownView

/**
 * Wraps a DropDownView as the input of a labelled field.
 */
class DropDownField(context: Context) : BaseLabelView(context, null) {

    init {
        val dropDownView = DropDownView(context)
        inputView = dropDownView
    }

    fun getContainerView(): DropDownView {
        return inputView as DropDownView
    }

}
