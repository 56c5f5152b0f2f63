/*
 * Configures ActionView for a larger icon: it supplies the largeActionViewSize dimension and
 * returns null for the icon background and tint colours.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import action.ActionView
import com.teltevo.vtbarmenia.R

class LargeActionView(context: Context, attributeSet: AttributeSet) :
	ActionView(context, attributeSet) {

	override fun getIconBackgroundColor(): Int? = null

	override fun getIconSize(): Int? = R.dimen.largeActionViewSize

	override fun getIconTintColor(): Int? = null
}
