/*
 * Wraps a navigation group bill container in the separated layout and sets an ice-blue background.
 */
package app.ui.subviews

import android.content.Context
import androidx.core.content.ContextCompat
import app.views.NavigationGroupBillStyle
import com.teltevo.vtbarmenia.R

class NavigationGroupBillSubview(context: Context) : InputSeparatedView(context, null) {

    val containerView get() = inputView as NavigationGroupBillStyle

    init {
        inputView = NavigationGroupBillStyle(context)
        // Loading a color resource as a drawable gives a plain color drawable that fills the view.
        background = ContextCompat.getDrawable(context, R.color.colorIceBlue)
    }
}
