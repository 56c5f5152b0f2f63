package app.ui.subviews

import android.content.Context
import androidx.core.content.ContextCompat
import app.views.NavigationGroupBillView
import com.teltevo.vtbarmenia.R

class NavigationGroupBillSubview(context: Context) : InputSeparatedView(context, null) {

    val containerView get() = inputView as NavigationGroupBillView

    init {
        inputView = NavigationGroupBillView(context)
        // A color resource loaded as a drawable gives a solid background.
        background = ContextCompat.getDrawable(context, R.color.colorIceBlue)
    }
}
