package com.teltevo.nativeapp.subviews.toolbars

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.teltevo.vtbarmenia.R
import app.widgets.StyledToolbar

/**
 * Menu items reuse the navigation color attribute, so they match the navigation icon.
 */
class ModalToolbar(context: Context, attrs: AttributeSet?) : StyledToolbar(context, attrs) {
  override val customBackgroundColor: Int
    get() = R.attr.actionBarBackgroundColor

  override val customTitleTextColor: Int
    get() = R.attr.actionBarModalTitleColor

  override val titleTextAppearance: Int
    get() = R.style.Toolbar_TitleText

  override val actionBarMenuItemColor: Int?
    @AttrRes
    get() = R.attr.actionBarNavigationColor
}
