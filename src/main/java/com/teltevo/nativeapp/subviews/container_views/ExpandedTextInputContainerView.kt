/*
 * Labelled container around a multi-line text input. The input's focus changes drive the
 * container's input state, and typing while focused clears the error text. Every text change is
 * then forwarded to the container's own onTextChanged callback.
 */
package com.teltevo.nativeapp.subviews.container_views

import android.content.Context
import android.util.AttributeSet
import com.teltevo.vtbarmenia.R
import app.ui.InputState
import app.views.BaseLabelView
import app.views.ExpandedTextInputView

class ExpandedTextInputContainerView(context: Context, attrs: AttributeSet?) : BaseLabelView(context, attrs) {

    var onTextChanged: ((String) -> Unit)? = null

    init {
        val view = ExpandedTextInputView(context)
        view.apply {
            onFocusChanged = { onFocusChanged ->
                state = if (onFocusChanged) {
                    InputState.FOCUSED
                } else {
                    InputState.NORMAL
                }
            }
            // Inside apply, this assignment sets the inner view's callback, so the container's
            // callback is reached through the labelled this; it is null-safe, so nothing is
            // forwarded until a listener is set.
            onTextChanged = {
                if (state == InputState.FOCUSED) {
                    errorText = null
                }
                this@ExpandedTextInputContainerView.onTextChanged?.invoke(it)
            }
        }
        inputView = view
    }

    override fun getCustomHeight(): Int? = R.dimen.containerComponentHeight2

    /**
     * The cast holds because init always assigns an ExpandedTextInputView to inputView.
     */
    val containerView
        get() = inputView as ExpandedTextInputView

    val input: String
        get() = containerView.text
}
