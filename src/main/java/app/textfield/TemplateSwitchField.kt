/*
 * Hosts an IceBlueInputStyle input, mirroring its focus into FOCUSED or NORMAL state and
 * forwarding typed text to onTextChanged.
 */
package app.textfield

import android.content.Context
import app.ui.InputState
import app.views.BaseLabelView
import app.views.IceBlueInputStyle

class TemplateSwitchField(context: Context) : BaseLabelView(context, null) {

    fun getContainerView(): IceBlueInputStyle {
        return inputView as IceBlueInputStyle
    }

    var onTextChanged: ((String) -> Unit)? = null

    init {
        val textInputView = IceBlueInputStyle(context)

        textInputView.onFocusChanged = { this@TemplateSwitchField.state = if (it) InputState.FOCUSED else InputState.NORMAL }

        // onTextChanged is looked up on each change, so a listener set after construction is still
        // called.
        textInputView.onTextChanged = { this@TemplateSwitchField.onTextChanged?.invoke(it) }

        inputView = textInputView
    }
}
