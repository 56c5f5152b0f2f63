package app.ui.subviews

import android.content.Context
import app.ui.utils.setPaddingDimen
import app.views.TitleOnlyInfoView
import com.teltevo.vtbarmenia.R

class BicCountrySubview(context: Context) : SingleInputSeparatedView(context) {

    /**
     * Cast is valid only while the input view set in init is kept.
     */
    val infoView get() = inputView as TitleOnlyInfoView

    init {
        inputView = TitleOnlyInfoView(context)
        // Padding is applied after the view is set because it goes through the cast getter.
        infoView.setPaddingDimen(R.dimen.bicCountryViewPadding)
    }
}
