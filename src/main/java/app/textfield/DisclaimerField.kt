/*
 * Hosts a DisclaimerTextStyle as the labelled field's input; getContainerView casts inputView back
 * to that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.DisclaimerTextStyle

class DisclaimerField(context: Context) : BaseLabelView(context, null) {

    init {
        val disclaimerView = DisclaimerTextStyle(context)
        inputView = disclaimerView
    }

    fun getContainerView(): DisclaimerTextStyle {
        return inputView as DisclaimerTextStyle
    }
}
