/*
 * Hosts a PhoneInputView, mirroring its focus into FOCUSED or NORMAL state and forwarding typed
 * text.
 */
package app.textfield

import android.content.Context
import app.ui.InputState
import app.views.BaseLabelView
import app.views.PhoneInputView

class PhoneInputField(context: Context) : BaseLabelView(context, null) {

    fun getContainerView(): PhoneInputView {
        return inputView as PhoneInputView
    }

    var onTextChanged: ((String) -> Unit)? = null

    init {
        val phoneInputView = PhoneInputView(context)

        phoneInputView.onFocusChanged = { this@PhoneInputField.state = if (it) InputState.FOCUSED else InputState.NORMAL }

        // The lambda reads onTextChanged on each call, so a listener assigned after construction
        // still receives text.
        phoneInputView.onTextChanged = { this@PhoneInputField.onTextChanged?.invoke(it) }

        inputView = phoneInputView
    }
}
