package com.teltevo.nativeapp.subviews.toolbars

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.teltevo.vtbarmenia.R
import app.widgets.StyledToolbar

open class GeneralToolbar(context: Context, attrs: AttributeSet?) : StyledToolbar(context, attrs) {
  override val customBackgroundColor: Int
    get() = R.attr.actionBarBackgroundColor

  override val customTitleTextColor: Int
    get() = R.attr.actionBarTitleColor

  override val titleTextAppearance: Int
    get() = R.style.Toolbar_TitleText

  /**
   * Attribute resource ids, resolved against the current theme rather than used as color values.
   */
  override val actionBarNavigationColor: Int?
    @AttrRes
    get() = R.attr.actionBarNavigationColor

  override val actionBarMenuItemColor: Int?
    @AttrRes
    get() = R.attr.defaultActionBarMenuItemColor
}
