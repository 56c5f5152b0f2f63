/*
 * Hosts a SelectItemView as the labelled field's input and passes the attribute set through to the
 * base view.
 */
package app.textfield

import android.content.Context
import android.util.AttributeSet
import app.views.BaseLabelView
import app.views.SelectItemView

class SelectQuickPayDestinationField(context: Context, attributeSet: AttributeSet?) : BaseLabelView(context, attributeSet) {

    init {
        val selectedQuickPayDestinationField = SelectItemView(context)
        inputView = selectedQuickPayDestinationField
    }

    /**
     * Throws ClassCastException if inputView has been replaced by another type.
     */
    fun getContainerView(): SelectItemView {
        return inputView as SelectItemView
    }


}
