/*
 * Sets up the info pie chart view's outline once, at construction, and returns resource ids for
 * the base class's title, subtitle, middle text, middle icon and chart width. Text colors are
 * theme attribute ids, while sizes and the width are dimension resource ids.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.PieChartInfoView
import com.teltevo.vtbarmenia.R

class VTBInfoPieChartView (context: Context, attrs: AttributeSet): PieChartInfoView(context, attrs) {

    init {
        // The outline color is a color resource id, not a theme attribute like the text colors
        // below.
        setOulineCircleColor(R.color.colorDarkBlue)
        // The flag is set on the inner pieChartView directly, not through a method of this view.
        pieChartView.showOutlineWhenEmpty = true
        // The stroke is a raw float, not a dimension resource.
        setOutlineCircleStroke(5.5f)
    }

    override fun getTitleTextSize(): Int? = R.dimen.expensesTitleSize
    override fun getTitleColor(): Int = R.attr.infoPieChartViewTitleTextColor
    override fun getSubtitleTextSize(): Int? = R.dimen.expensesSubtitleSize
    override fun getSubtitleColor(): Int = R.attr.infoPieChartViewSubtitleTextColor
    override fun getMiddleIcon(): Int = R.drawable.ic_expenses_navigation_arrow
    override fun getChartWidth(): Int? = R.dimen.infoPieChartWidth
    override fun getMiddleTextSize(): Int = R.dimen.infoPieChartViewMiddleTextSize
    override fun getMiddleTextColor(): Int = R.attr.infoPieChartViewMiddleTextColor
}
