package com.teltevo.uicomponents.subviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.teltevo.vtbarmenia.R
import utils.dimenToPx
import utils.setBottomMargin
import utils.setHorizontalMargin
import utils.setTopMargin
import utils.resolveAttrValue

/**
 * This kind of view shows a line with the given height from dimen - [R.dimen.roundedProgressViewHeight].
 *
 * If [mainColor] is set then will be drawn small progress-colored line with the width stored in [progress].
 *
 * Implementation is using the single CardView as the root and the another one CardView added as the subview.
 * [progressCardView] will be updated whenever [View.onSizeChanged] function is triggered.
 */
class RoundedProgressView : MaterialCardView
{
    private lateinit var progressCardView: MaterialCardView

    constructor (context: Context, attributeSet: AttributeSet?)
        :super(context, attributeSet)
    {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            dimenToPx(R.dimen.roundedProgressViewHeight))
        // The radius equals the full height, so both ends of the line stay fully rounded.
        radius = dimenToPx(R.dimen.roundedProgressViewHeight).toFloat()
        // Fades only the track; the progress card keeps its full-opacity background in the same
        // color.
        background.alpha = 75 // 255 is opaque
        elevation = 0.0f

        progressCardView = MaterialCardView(this.context, null)
        // Starts with zero width; updateProgressWidth sets the width once the parent is measured.
        progressCardView.layoutParams =
            ViewGroup.MarginLayoutParams(0, dimenToPx(R.dimen.roundedProgressViewHeight))
        progressCardView.radius = dimenToPx(R.dimen.roundedProgressViewHeight).toFloat()
        progressCardView.elevation = 0.0f
        progressCardView.setHorizontalMargin(R.dimen.roundedProgressViewCardSideMargin)
        progressCardView.setTopMargin(R.dimen.roundedProgressViewCardVerticalMargin)
        progressCardView.setBottomMargin(R.dimen.roundedProgressViewCardVerticalMargin)

        this.addView(progressCardView)
    }

    var progress: Int = 0
        set(value)
        {
            field = value
            updateProgressWidth()
        }

    // Null leaves the current colors unchanged, and it paints the track and the progress bar the
    // same color.
    var mainColor: Int? = null
        set(value)
        {
            field = value
            if (value != null)
            {
                setCardBackgroundColor(resolveAttrValue(context, value))
                progressCardView.setCardBackgroundColor(resolveAttrValue(context, value))
            }
        }

    private fun updateProgressWidth()
    {
        // Before the first layout the width is 0 and any result would be wrong, so this waits for
        // onSizeChanged to run it again.
        if (width == 0)
            return

        val cardView = progressCardView
        val maxWidth = width - dimenToPx(R.dimen.roundedProgressViewCardSideMargin) * 2
        // Shrinks the track by the unfilled share, so it equals maxWidth * progress / 100: with
        // maxWidth 200 and progress 40 the bar is 200 - 0.6 * 200 = 120 px. Values outside 0..100
        // are not clamped.
        val progressWidth = (maxWidth - (1 - progress / 100f) * maxWidth).toInt()
        val params = cardView.layoutParams
        if (params is ViewGroup.MarginLayoutParams)
        {
            params.width = progressWidth
            // Posting defers the layout change, so it is not requested while onSizeChanged runs
            // inside a layout pass.
            cardView.post { cardView.layoutParams = params }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    {
        super.onSizeChanged(w, h, oldw, oldh)
        updateProgressWidth()
    }
}
