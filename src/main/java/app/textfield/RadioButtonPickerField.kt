/*
 * Hosts a DetailTextRowView as the labelled field's input; getContainerView casts inputView back
 * to that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.DetailTextRowView

class RadioButtonPickerField(context: Context) : BaseLabelView(context, null) {

    init {
        val radioPicker = DetailTextRowView(context)
        this.inputView = radioPicker
    }

    fun getContainerView(): DetailTextRowView {
        return inputView as DetailTextRowView
    }
}
