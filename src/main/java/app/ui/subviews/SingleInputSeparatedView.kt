/*
 * Separator view with no attributes, fixed at ALONE, so both lines show and the bottom line has no
 * start inset.
 */
package app.ui.subviews

import android.content.Context

open class SingleInputSeparatedView(context: Context) : InputSeparatedView(context, null) {
    init {
        setViewPosition(SeparatorPosition.ALONE)
    }
}
