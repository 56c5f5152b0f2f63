/*
 * Builds a separator view with a fixed background and, at construction, copies the inherited
 * bottom line's end margin resource into its layout params. It also supplies the attribute and
 * dimension resource ids the base view reads for line color, line start margin and input side
 * margins.
 */
package com.teltevo.nativeapp.subviews.separator_views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.views.BaseSeparatorView
import com.teltevo.vtbarmenia.R
import androidx.core.content.ContextCompat

open class SingleLineSeparatorView(context: Context, attributeSet: AttributeSet?) : BaseSeparatorView(context, attributeSet, 0) {
  init {
    background = ContextCompat.getDrawable(context, R.color.colorWhiteBlue)
    // Apply the bottom line's end margin resource, or no margin when none is set
    val lineView = bottomLineView
    val endMarginRes = lineView.endMarginRes
    // A zero resource id would make getDimensionPixelSize throw, so zero falls back to a 0 px
    // margin.
    val endMargin = if (endMarginRes != 0) lineView.resources.getDimensionPixelSize(endMarginRes) else 0
    val layoutParams = lineView.layoutParams
    // Other layout param types cannot hold an end margin and are left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      layoutParams.marginEnd = endMargin
      lineView.layoutParams = layoutParams
    }
  }

  override val linesColor: Int
    get() = R.attr.sectionSeparatorLineColor

  override val lineStartMargin: Int
    get() = R.dimen.defaultEdgeMargin

  override val inputViewSidesMargin: Int
    get() = R.dimen.defaultEdgeMargin
}
