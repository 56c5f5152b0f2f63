/*
 * Styles a modal toolbar directly on the styled base with the modal title color. Menu items reuse
 * the navigation color attribute, and navigation color itself is not overridden here.
 */
package com.teltevo.nativeapp.subviews.toolbars

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.teltevo.vtbarmenia.R
import app.widgets.StyledToolbar

class ModalToolbar(context: Context, attrs: AttributeSet?) : StyledToolbar(context, attrs) {
  override fun getCustomBackgroundColor(): Int = R.attr.actionBarBackgroundColor

  override fun getCustomTitleTextColor(): Int = R.attr.actionBarModalTitleColor

  override fun getTitleTextAppearance(): Int = R.style.Toolbar_TitleText

    @AttrRes
  override fun getActionBarMenuItemColor(): Int? = R.attr.actionBarNavigationColor
}
