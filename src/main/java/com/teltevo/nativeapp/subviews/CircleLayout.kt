/*
 * Gives a FrameLayout an outlined rounded-rectangle background drawn by a GradientDrawable. The
 * stroke colour, stroke width and corner radius are held in fields, and dpToPx turns the dp values
 * into pixels. init builds the drawable once from those fields. The setters only update the
 * fields, so a new value shows up only when getGradientDrawable runs again.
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

open class CircleLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var strokeColor: Int = context.getColor(R.color.colorGray)
    /**
     * Defaults to 38 dp. These initializers sit above init, so they have already run when init
     * reads them.
     */
    private var cornerRadius: Int = dpToPx(38f, context)
    private var strokeSize: Int = dpToPx(1f, context)

    init {
        val textView = TextView(context)
        val colorLightGray = context.getColor(R.color.colorLightGray)
        val linearLayout = LinearLayout(context)
        setStrokeColor(strokeColor)
        setStrokeSize(1f)

        background = getGradientDrawable()
    }

    private fun getGradientDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setStroke(strokeSize, strokeColor)
        drawable.cornerRadius = cornerRadius.toFloat()
        return drawable
    }

    fun setMessageColor(color: Int) {
        }

    fun setRadius(cornerRadius: Float) {
        this.cornerRadius = dpToPx(cornerRadius, context)
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeSize(size: Float) {
        strokeSize = dpToPx(size, context)
    }


}
