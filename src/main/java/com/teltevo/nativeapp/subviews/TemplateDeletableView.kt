/*
 * Configures IconTextExtraIconView as a template row. It supplies theme attribute ids for the
 * icon, text, date and separator colours, and a delete drawable as the extra icon.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import com.teltevo.vtbarmenia.R
import app.ui.IconTextExtraIconView

/**
 * Template row with a delete icon that is hidden until setExtraIconVisible is called.
 */
class TemplateDeletableView(
	context: Context,
	attrs: AttributeSet
) : IconTextExtraIconView(context, attrs) {

	override fun getIconBackgroundColor(): Int = R.attr.defaultIconBackgroundColor

	override fun getIconTintColor(): Int = R.attr.defaultIconColor

	override fun getExtraIcon(): Int = R.drawable.ic_delete

	override fun getExtraIconBackgroundColor(): Int = R.attr.defaultIconColor

	override fun getTitleColor(): Int = R.attr.templateTitleColor

	override fun getSubtitleColor(): Int = R.attr.templateSubtitleColor

	override fun getSeparatorColor(): Int = R.attr.defaultDividerColor

	override fun getAdditionalTextColor(): Int? = R.attr.templateDateColor

	override fun getExtraIconTintColor(): Int = R.attr.deleteIconTintColor

	/**
	 * Runs after the superclass constructor has finished, so the extra icon is hidden only once
	 * the parent's setup is done.
	 */
	init {
		setExtraIconVisible(false)
	}
}
