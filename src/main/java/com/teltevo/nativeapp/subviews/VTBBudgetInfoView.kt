/*
 * Configures ProgressArcInfoView for budgets, with budget-specific size and text-size dimensions
 * and themed colour attributes.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import com.teltevo.vtbarmenia.R
import app.ui.ProgressArcInfoView
import app.ui.ProgressArcView

/**
 * Budget progress view that uses app.views.ProgressArcView and the budget sizes.
 */
class VTBBudgetInfoView(
	context: Context,
	attributeSet: AttributeSet?
) : ProgressArcInfoView(context, attributeSet) {

	override fun getProgressCardSize(): Int = R.dimen.budgetInfoProgressIndicatorSize

	override fun getProgressCardTextSize(): Int = R.dimen.budgetInfoProgressTextSize

	override fun getProgressCardColor(): Int = R.attr.progressArcViewEndColor

	override fun getSubtitleColor(): Int = R.attr.progressArcInfoViewSubtitleColor

	override fun getTitleColor(): Int = R.attr.progressArcInfoViewTitleColor

	/**
	 * Builds a new app.views.ProgressArcView on each call instead of the imported app.ui type, so
	 * two calls never return the same instance.
	 */
	override fun getCustomProgressArcView(): ProgressArcView? = app.views.ProgressArcView(context)

	override fun getViewSize(): Int = R.dimen.budgetInfoBigViewSize
}
