/*
 * Draws a separator line that can span the full width, be inset by shortMargin on both sides, or
 * be removed from layout.
 */
package com.teltevo.uicomponents.subviews.lines_separator_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.teltevo.vtbarmenia.R
import utils.initView
import utils.setHorizontalOffsets

class SeparatorLineView : FrameLayout {

    /**
     * Read only when lineState is set to SHORT, so set it before that. Changing it afterwards does
     * not move a line that is already shown.
     */
    var shortMargin: Int = 0

    enum class LineState {
        FULL, HIDDEN, SHORT
    }

    /**
     * The initializer does not run the setter, so until the first assignment the visibility comes
     * from the inflated layout. HIDDEN leaves the last offsets untouched.
     */
    var lineState: LineState = LineState.HIDDEN
        set(value) {
            field = value
            when (value) {
                LineState.FULL -> {
                    this.visibility = View.VISIBLE
                    setHorizontalOffsets(0, 0)
                }
                LineState.SHORT -> {
                    this.visibility = View.VISIBLE
                    setHorizontalOffsets(shortMargin, shortMargin)
                }
                LineState.HIDDEN -> {
                    this.visibility = View.GONE
                }
            }
        }

    /**
     * The view is drawn through a software layer.
     */
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet, 0) {
        initView()
        inflate(context, R.layout.view_separator_line, this)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

}
