package app.ui.subviews

import android.content.Context
import android.util.AttributeSet
import app.views.CheckboxItemView3

class CheckboxSubview : InputSeparatedView {

    val checkboxView get() = inputView as CheckboxItemView3

    // Always fails with a NullPointerException: there is no context to build on
    constructor() : super(null!!, null)
    /**
     * Attributes are passed to the checkbox too, so XML settings reach it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputView = CheckboxItemView3(context, attrs)
    }

}
