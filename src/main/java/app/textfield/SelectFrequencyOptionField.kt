/*
 * Hosts a SelectAccountDropdownView as the field's input. Of its two constructors, only the one
 * taking a context and attribute set produces an instance.
 */
package app.textfield

import android.content.Context
import android.util.AttributeSet
import app.views.BaseLabelView
import app.views.SelectAccountDropdownView

class SelectFrequencyOptionField : BaseLabelView {

    // Not usable without a context; always throws.
    constructor() : super(throw NullPointerException(), null)

    /**
     * The input view is created and assigned only in this constructor, so getContainerView relies
     * on construction going through here.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val selectFrequencyDropdownView = SelectAccountDropdownView(context)
        inputView = selectFrequencyDropdownView
    }

    fun getContainerView(): SelectAccountDropdownView {
        return inputView as SelectAccountDropdownView
    }


}
