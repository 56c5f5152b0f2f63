/*
 * Specialises SelectItemView for picking a BIC: the title shows the selected BIC code, and the
 * arrow icon is the tap target. The overrides supply a search icon, colour attributes and
 * text-size dimensions.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import com.teltevo.nativeapp.data.models.response.BicModel
import com.teltevo.vtbarmenia.R
import app.ui.SelectItemView

class SelectBicView(
	context: Context,
	attributes: AttributeSet
) : SelectItemView(context, attributes, 0) {

	var selectedBic: BicModel? = null
		set(value) {
			field = value
			// A null selection passes null as the title.
			title = field?.bicCode
		}

	var onBicClicked: (() -> Unit)? = null
		set(value) {
			field = value
			// The listener reads the property at click time, so a later assignment replaces the
			// behaviour and a null value makes taps do nothing.
			arrowImageView.setOnClickListener { onBicClicked?.invoke() }
		}

	var changeArrowIcon: Int? = null
		set(value) {
			field = value
			(value ?: getArrowIcon()).takeIf { it != 0 }?.let {
				arrowImageView.setImageDrawable(context.getDrawable(it))
			}
		}

	override fun getBackgroundResourceId(): Int = R.color.white

	override fun getTitleColor(): Int = R.attr.selectItemTitleTextColor

	override fun getTitleTextSize(): Int? = R.dimen.selectAccountTitleSize

	override fun getSubtitleColor(): Int = R.attr.selectItemSubtitleTextColor

	override fun getSubtitleTextSize(): Int? = R.dimen.selectAccountSubtitleSize

	override fun getHeaderTextColor(): Int = R.attr.selectItemHeaderTextColor

	override fun getHeaderTextSize(): Int = R.dimen.selectAccountHeaderSize

	override fun getArrowIcon(): Int = R.drawable.ic_search

	override fun getArrowTintColor(): Int = R.attr.selectBicIconTintColor

	companion object {
		const val DEFAULT_BIC_VALUE = 0
	}
}
