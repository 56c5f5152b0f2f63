/*
 * A RecyclerView that hides the soft keyboard while its content is scrolled, by holding one scroll
 * listener for exactly as long as the view is attached to a window.
 */
package com.teltevo.uicomponents.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import keyboard.KeyboardDismissingScrollListener

open class NettellerRecyclerView(context: Context, attributeset: AttributeSet?) : RecyclerView(context, attributeset) {

    private val onKeyboardDismissingScrollListener by lazy { KeyboardDismissingScrollListener(this) }

    private val inputMethodManager by lazy {
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Hides the keyboard for this view's window and then drops focus, so a focused child input
     * does not bring it back.
     */
    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(onKeyboardDismissingScrollListener)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(onKeyboardDismissingScrollListener)
    }
}
