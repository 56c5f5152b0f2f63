/*
 * Gives the styled toolbar theme attribute ids for background, title, navigation and menu item
 * colors plus a title text style. The class is open so that variants can replace single colors.
 */
package com.teltevo.nativeapp.subviews.toolbars

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.teltevo.vtbarmenia.R
import app.widgets.StyledToolbar

open class GeneralToolbar(context: Context, attrs: AttributeSet?) : StyledToolbar(context, attrs) {
  override fun getCustomBackgroundColor(): Int = R.attr.actionBarBackgroundColor

  override fun getCustomTitleTextColor(): Int = R.attr.actionBarTitleColor

  override fun getTitleTextAppearance(): Int = R.style.Toolbar_TitleText

    @AttrRes
  override fun getActionBarNavigationColor(): Int? = R.attr.actionBarNavigationColor

    /**
     * The dashboard and more toolbars override this default.
     */
    @AttrRes
  override fun getActionBarMenuItemColor(): Int? = R.attr.defaultActionBarMenuItemColor
}
