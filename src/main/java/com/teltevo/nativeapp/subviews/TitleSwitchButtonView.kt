/*
 * Shows a title next to a switch inside a MaterialCardView with a themed border, a 1 dp stroke and
 * the general corner radius. Both user toggles and setActive reach the caller through
 * onCheckedStateChanged, because the forwarding listener sits on the switch itself.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.card.MaterialCardView
import com.teltevo.vtbarmenia.R
import utils.initView
import utils.resolveAttrValue

class TitleSwitchButtonView(context: Context, attributeSet: AttributeSet) :
	MaterialCardView(context, attributeSet) {
	private lateinit var titleTextView: AppCompatTextView
	private lateinit var switchView: SwitchCompat

	var titleText: String? = null
		set(value) {
			field = value
			titleTextView.text = titleText
		}

	var onCheckedStateChanged: ((isChecked: Boolean) -> Unit)? = null

	init {
		initView()

		inflate(context, R.layout.view_title_switch_button, this)

		titleTextView = findViewById(R.id.titleTextView)
		switchView = findViewById(R.id.switchView)

		radius = resources.getDimension(R.dimen.generalComponentCornerRadius)
		strokeColor = resolveAttrValue(context, R.attr.titleSwitchButtonBorderColor)
		strokeWidth = resources.getDimension(R.dimen.oneDp).toInt()

		switchView.setOnCheckedChangeListener { _, isChecked ->
			onCheckedStateChanged?.invoke(isChecked)
		}
	}

	/**
	 * Setting isChecked fires the switch's change listener whenever the state actually changes, so
	 * onCheckedStateChanged also runs for programmatic updates; setting the same value again
	 * triggers nothing.
	 */
	fun setActive(value: Boolean) {
		switchView.isChecked = value
	}

	companion object {
		const val DEFAULT_SWITCH_VALUE = 0
	}
}
