/*
 * Hosts a SearchInputStyle input, mirroring its focus into FOCUSED or NORMAL state.
 */
package app.textfield

import android.content.Context
import app.ui.InputState
import app.views.BaseLabelView
import app.views.SearchInputStyle

class TextInputIconField(context: Context) : BaseLabelView(context, null) {

    init {
        val view = SearchInputStyle(context)
        view.onFocusChanged = { state = if (it) InputState.FOCUSED else InputState.NORMAL }
        inputView = view
    }

    fun getContainerView(): SearchInputStyle {
        return inputView as SearchInputStyle
    }

    /**
     * Reads the current text through getContainerView on each call.
     */
    fun getInput(): String = getContainerView().getText()
}
