package app.ui.subviews

import android.content.Context
import app.views.VTBIconHeaderView
import com.teltevo.nativeapp.subviews.separator_views.SingleLineSeparatorView

class SelectionHeaderSubview(context: Context) : SingleLineSeparatorView(context, null) {

    /**
     * Cast holds as long as init's header view stays the input view.
     */
    val selectionView get() = inputView as VTBIconHeaderView

    init {
        inputView = VTBIconHeaderView(context)
    }
}
