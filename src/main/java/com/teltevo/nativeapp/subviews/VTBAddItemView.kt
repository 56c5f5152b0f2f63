/*
 * Configures AddItemView with a plus icon, the general corner radius, and themed tint and title
 * colours. It adds setEnabledView, which sets isHidden to the inverse of the flag it receives.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import com.teltevo.vtbarmenia.R
import utils.isHidden
import app.ui.AddItemView

open class VTBAddItemView(
	context: Context,
	attributes: AttributeSet?
) : AddItemView(context, attributes) {

	override fun getCornerRadius(): Int? = R.dimen.generalComponentCornerRadius

	override fun getAddIconResourceId() = R.drawable.ic_plus

	override fun getTintColor(): Int = R.attr.addItemViewTintColor

	override fun getTitleColor(): Int? = R.attr.addItemViewTitleColor

	fun setEnabledView(isEnabled: Boolean) {
		isHidden = !isEnabled
	}
}
