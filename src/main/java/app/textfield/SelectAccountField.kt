/*
 * Hosts an AccountSelectView as the labelled field's input and passes the attribute set through to
 * the base view.
 */
package app.textfield

import android.content.Context
import android.util.AttributeSet
import app.views.AccountSelectView
import app.views.BaseLabelView

class SelectAccountField(context: Context, attributeSet: AttributeSet?) : BaseLabelView(context, attributeSet) {

    init {
        val selectAccountDropdownView = AccountSelectView(context)
        inputView = selectAccountDropdownView
    }

    /**
     * Throws ClassCastException if inputView has been replaced by another type.
     */
    fun getContainerView(): AccountSelectView {
        return inputView as AccountSelectView
    }


}
