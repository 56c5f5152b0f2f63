/*
 * Variant of the general toolbar that restates the same background attribute and substitutes its
 * own menu item color attribute.
 */
package com.teltevo.nativeapp.subviews.toolbars

import android.content.Context
import android.util.AttributeSet
import com.teltevo.vtbarmenia.R

class MoreToolbar(context: Context, attrs: AttributeSet?) : GeneralToolbar(context, attrs) {
  override fun getCustomBackgroundColor(): Int = R.attr.actionBarBackgroundColor

  override fun getActionBarMenuItemColor(): Int? = R.attr.moreActionBarMenuItemColor
}
