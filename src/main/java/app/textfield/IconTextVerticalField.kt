/*
 * Hosts a TransferItemView sized to a fixed dimension width with wrap-content height and side
 * margins, and forwards data to it.
 */
package app.textfield

import android.content.Context
import android.view.ViewGroup
import utils.dimenToPx
import utils.setEndMargin
import utils.setStartMargin
import app.model.IconTextData
import app.views.BaseLabelView
import app.views.TransferItemView
import com.teltevo.vtbarmenia.R

class IconTextVerticalField(context: Context) : BaseLabelView(context, null) {

    init {
        val transferView = TransferItemView(context)
        this.inputView = transferView
        // Width is the iconTextViewWidth dimension converted to pixels by dimenToPx; height
        // follows the content.
        this.layoutParams = ViewGroup.MarginLayoutParams(
            dimenToPx(R.dimen.iconTextViewWidth),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        getContainerView().setStartMargin(R.dimen.defaultSideMargin)
        getContainerView().setEndMargin(R.dimen.defaultSideMargin)
    }

    fun getContainerView(): TransferItemView {
        return inputView as TransferItemView
    }

    /**
     * Returns a dimension resource ID, not a pixel value.
     */
    override fun getCustomHeight(): Int? = R.dimen.transferCardHeight

    var data: IconTextData? = null
        set(value) {
            field = value
            // A null assignment is stored but not forwarded, so the view keeps showing the
            // previous data.
            if (data != null) {
                getContainerView().setData(value)
            }
        }
}
