package app.ui.subviews

import android.content.Context
import app.views.EstatementPeriodView

class EstatementPeriodSubview(context: Context) : SingleInputSeparatedView(context) {

    /**
     * Valid only while inputView holds the view created in init.
     */
    val infoView get() = inputView as EstatementPeriodView

    init {
        inputView = EstatementPeriodView(context)
    }
}
