/*
 * Hosts an EditableAccountItemView as the labelled field's input; getContainerView casts inputView
 * back to that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.EditableAccountItemView

class SelectQuickPayDefaultAccountField(context: Context) : BaseLabelView(context, null) {

    init {
        val selectItemView = EditableAccountItemView(context)
        inputView = selectItemView
    }

    fun getContainerView(): EditableAccountItemView {
        return inputView as EditableAccountItemView
    }


}
