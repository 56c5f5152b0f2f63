/*
 * Labelled container around a single-line text input. The input's focus changes switch the
 * container's state between FOCUSED and NORMAL, and the entered text is exposed through input.
 * Unlike the expanded variant, it neither forwards text changes nor clears errors.
 */
package com.teltevo.nativeapp.subviews.container_views

import android.content.Context
import android.util.AttributeSet
import com.teltevo.nativeapp.subviews.VTBTextInputView
import app.ui.InputState
import app.views.BaseLabelView

class TextInputContainerView(context: Context, attrs: AttributeSet?) : BaseLabelView(context, attrs) {

    init {
        val view = VTBTextInputView(context, null)
        view.apply {
            onFocusChanged = { onFocusChanged ->
                state = if (onFocusChanged) {
                    InputState.FOCUSED
                } else {
                    InputState.NORMAL
                }
            }
        }
        inputView = view
    }

    /**
     * The cast holds because init always assigns a VTBTextInputView.
     */
    val containerView
        get() = inputView as VTBTextInputView

    val input: String
        get() = containerView.text
}
