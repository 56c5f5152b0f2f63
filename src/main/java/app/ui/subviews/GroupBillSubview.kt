/*
 * Wraps the views-package group bill view, named in full because it shares this class's simple
 * name.
 */
package app.ui.subviews

import android.content.Context

class GroupBillSubview(context: Context) : InputSeparatedView(context, null) {

    val containerView get() = inputView as app.views.GroupBillSubview

    init {
        inputView = app.views.GroupBillSubview(context)
    }
}
