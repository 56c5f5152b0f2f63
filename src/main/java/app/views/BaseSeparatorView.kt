/*
 * Vertical container that holds one replaceable input view between a top line and a bottom line,
 * each one dp high. setViewPosition decides which lines show for each position and how far the
 * bottom line is inset. Subclasses can change the line colour, the line inset and the input's side
 * margins through the open properties.
 */
package app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import com.teltevo.vtbarmenia.R
import utils.dimenToPx
import utils.resolveAttrValue
import utils.setHorizontalMargin
import utils.setHorizontalOffsets

abstract class BaseSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class SeparatorPosition { ALONE, FIRST, MIDDLE, LAST, BOTTOM_ONLY, FIRST_SHORT_BOTTOM, LAST_NO_LINE }

    /**
     * Only the bottom line's endMarginRes is read. It is a dimension resource, or 0 for none, and
     * sets that line's end offset in setViewPosition.
     */
    class LineView(context: Context) : View(context) {
        @DimenRes
        var endMarginRes: Int = 0
    }

    @get:AttrRes
    open val linesColor: Int
        get() = R.attr.sectionSeparatorLineColor

    @get:DimenRes
    open val lineStartMargin: Int
        get() = R.dimen.defaultEdgeMargin

    @get:DimenRes
    open val inputViewSidesMargin: Int
        get() = R.dimen.zero

    val topLineView = LineView(context)
    val bottomLineView = LineView(context)
    private val inputContainer = FrameLayout(context)

    /**
     * Replacing the input first removes the previous one, so the container holds at most one
     * input; setting null just removes it.
     */
    var inputView: View? = null
        set(value) {
            field?.let { inputContainer.removeView(it) }
            field = value
            if (value != null) {
                inputContainer.addView(value, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                value.setHorizontalMargin(inputViewSidesMargin)
            }
        }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val lineHeight = dimenToPx(R.dimen.oneDp)
        addView(topLineView, LayoutParams(LayoutParams.MATCH_PARENT, lineHeight))
        addView(inputContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bottomLineView, LayoutParams(LayoutParams.MATCH_PARENT, lineHeight))
        // The open linesColor and, through setViewPosition, lineStartMargin are read during
        // construction. At that point subclass initialisers have not run yet, so overrides must
        // not depend on subclass state.
        val color = context.resolveAttrValue(linesColor)
        topLineView.setBackgroundColor(color)
        bottomLineView.setBackgroundColor(color)
        // Starts as MIDDLE: no top line, and a bottom line inset at the start.
        setViewPosition(SeparatorPosition.MIDDLE)
    }

    fun setViewPosition(position: SeparatorPosition) {
        // The top line shows only for ALONE, FIRST and FIRST_SHORT_BOTTOM, while every position
        // except LAST_NO_LINE shows a bottom line.
        topLineView.isVisible = position == SeparatorPosition.ALONE || position == SeparatorPosition.FIRST ||
                position == SeparatorPosition.FIRST_SHORT_BOTTOM
        bottomLineView.isVisible = position != SeparatorPosition.LAST_NO_LINE
        // Resolved on each call, so endMarginRes must be set before setViewPosition for it to take
        // effect.
        val endMargin = if (bottomLineView.endMarginRes != 0) bottomLineView.dimenToPx(bottomLineView.endMarginRes) else 0
        // FIRST, MIDDLE and FIRST_SHORT_BOTTOM inset the bottom line at the start by
        // lineStartMargin, and the others start it at the edge. For example, with no end margin,
        // MIDDLE gives offsets of defaultEdgeMargin px and 0, while LAST gives 0 and 0.
        when (position) {
            SeparatorPosition.FIRST, SeparatorPosition.MIDDLE, SeparatorPosition.FIRST_SHORT_BOTTOM ->
                bottomLineView.setHorizontalOffsets(dimenToPx(lineStartMargin), endMargin)
            else -> bottomLineView.setHorizontalOffsets(0, endMargin)
        }
    }
}
