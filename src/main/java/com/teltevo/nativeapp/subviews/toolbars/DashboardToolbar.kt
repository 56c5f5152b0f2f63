/*
 * Dashboard variant of the general toolbar that overrides only the background and menu item color
 * attributes and inherits every other style setting.
 */
package com.teltevo.nativeapp.subviews.toolbars

import android.content.Context
import android.util.AttributeSet
import com.teltevo.vtbarmenia.R

class DashboardToolbar(context: Context, attrs: AttributeSet?) : GeneralToolbar(context, attrs) {
  override fun getCustomBackgroundColor(): Int = R.attr.dashboardActionBarBackgroundColor

  override fun getActionBarMenuItemColor(): Int? = R.attr.dashboardActionBarMenuItemColor
}
