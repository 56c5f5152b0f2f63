/*
 * Wraps a utility service item view in the separated input layout and exposes it typed.
 */
package app.ui.subviews

import android.content.Context
import app.views.UtilityServiceItemView

class UtilityServiceSubview(context: Context) : InputSeparatedView(context, null) {

    val utilityServiceView get() = inputView as UtilityServiceItemView

    init {
        inputView = UtilityServiceItemView(context)
    }
}
