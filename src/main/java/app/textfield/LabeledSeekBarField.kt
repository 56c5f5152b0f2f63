/*
 * Hosts a SeekBarView as the field's input and applies a margin to the first child of cardView.
 */
package app.textfield

import android.content.Context
import androidx.core.view.children
import utils.setMargin
import app.views.BaseLabelView
import app.views.SeekBarView
import com.teltevo.vtbarmenia.R

class LabeledSeekBarField(context: Context) : BaseLabelView(context, null) {

    init {
        val seekBarView = SeekBarView(context)
        this.inputView = seekBarView

        // first() throws NoSuchElementException when cardView has no children, so this step
        // depends on cardView already holding a child at this point.
        cardView.children.first().setMargin(R.dimen.seekBarInContainerViewMargin)

    }

    fun getContainerView(): SeekBarView {
        return inputView as SeekBarView
    }
}
