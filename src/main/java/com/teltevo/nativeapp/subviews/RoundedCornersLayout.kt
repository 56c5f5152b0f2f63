/*
 * Gives a FrameLayout an outlined rounded-rectangle background, built as a GradientDrawable from a
 * light periwinkle stroke colour, a 9 dp corner radius and a 1 dp stroke width, all converted to
 * pixels. The field initializers run before init, so the drawable sees these defaults. Only the
 * radius can be changed from outside, and setRadius just stores the new pixel value.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.teltevo.vtbarmenia.R
import utils.dpToPx

open class RoundedCornersLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var strokeColor: Int = context.getColor(R.color.lightPeriwinkle)
    private var cornerRadius: Int = dpToPx(9f, context)
    private var strokeSize: Int = dpToPx(1f, context)

    init {
        val textView = TextView(context)
        val colorLightGray = context.getColor(R.color.colorLightGray)
        val linearLayout = LinearLayout(context)
        setStrokeColor(strokeColor)

        background = getGradientDrawable()
    }

    private fun getGradientDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setStroke(strokeSize, strokeColor)
        drawable.cornerRadius = cornerRadius.toFloat()
        return drawable
    }

    private fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setMessageColor(color: Int) {
        }

    fun setRadius(cornerRadius: Float) {
        this.cornerRadius = dpToPx(cornerRadius, context)
    }


}
