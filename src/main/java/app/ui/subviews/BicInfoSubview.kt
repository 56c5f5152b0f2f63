/*
 * Places a BIC info view in the single-input separated layout and exposes it typed.
 */
package app.ui.subviews

import android.content.Context
import app.views.BicInfoView

class BicInfoSubview(context: Context) : SingleInputSeparatedView(context) {

    val infoView get() = inputView as BicInfoView

    init {
        inputView = BicInfoView(context)
    }
}
