/*
 * Places an icon-and-text view inside a single-line separator view and exposes it, typed, as
 * selectionView.
 */
package app.ui.subviews

import android.content.Context
import app.views.DefaultIconTextView
import com.teltevo.nativeapp.subviews.separator_views.SingleLineSeparatorView

class SelectionHeaderSubview(context: Context) : SingleLineSeparatorView(context, null) {

    val selectionView get() = inputView as DefaultIconTextView

    init {
        inputView = DefaultIconTextView(context)
    }
}
