/*
 * Hosts a BicSelectView as the labelled field's input; getContainerView casts inputView back to
 * that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.BicSelectView

class DoubleSelectBicField(context: Context) : BaseLabelView(context, null) {

    init {
        val bicSelectView = BicSelectView(context)
        inputView = bicSelectView
    }

    fun getContainerView(): BicSelectView {
        return inputView as BicSelectView
    }
}
