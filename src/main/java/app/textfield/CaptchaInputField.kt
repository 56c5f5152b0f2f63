/*
 * Hosts a CaptchaInputView as the field's input, mirroring its focus into state and forwarding
 * typed text. onTextChanged is read inside a lambda on each change, so reassigning it later works
 * without a setter.
 */
package app.textfield

import android.content.Context
import app.ui.InputState
import app.views.BaseLabelView
import app.views.CaptchaInputView

class CaptchaInputField(context: Context) : BaseLabelView(context, null) {

    fun getContainerView(): CaptchaInputView {
        return inputView as CaptchaInputView
    }

    var onTextChanged: ((String) -> Unit)? = null
    /**
     * Its setter calls getContainerView, which is safe here because init has already assigned
     * inputView by the time any caller can set this.
     */
    var onNewCodeGenerated: ((String) -> Unit)? = null
        set(value) {
            field = value
            getContainerView().onNewCodeGenerated = field
        }

    init {
        val captchaInputView = CaptchaInputView(context)
        captchaInputView.onFocusChanged = { this@CaptchaInputField.state = if (it) InputState.FOCUSED else InputState.NORMAL }
        captchaInputView.onTextChanged = { this@CaptchaInputField.onTextChanged?.invoke(it) }
        inputView = captchaInputView
    }
}
