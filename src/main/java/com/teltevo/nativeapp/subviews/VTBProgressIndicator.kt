/*
 * Sets the colored progress bar's height from a dimension resource and its color from a theme
 * attribute id.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.ColoredProgressBar
import com.teltevo.vtbarmenia.R

class VTBProgressIndicator(context: Context, attributeSet: AttributeSet)
    : ColoredProgressBar(context, attributeSet) {

    override fun getProgressBarHeight(): Int = R.dimen.progressBarHeight

    override fun getProgressBarColor(): Int = R.attr.horizontalProgressBarColor
}
