/*
 * Wraps a currency selection view in the separated layout, adding the default vertical margin
 * before it is attached.
 */
package app.ui.subviews

import android.content.Context
import utils.setVerticalMargin
import app.views.SelectCurrencyView
import com.teltevo.vtbarmenia.R

class SelectCurrencySubview(context: Context) : InputSeparatedView(context, null) {

    val selectionView get() = inputView as SelectCurrencyView

    init {
        inputView = SelectCurrencyView(context).also {
            it.setVerticalMargin(R.dimen.defaultVerticalMargin)
        }
    }

}
