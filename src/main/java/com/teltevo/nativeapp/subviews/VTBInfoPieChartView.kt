package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.PieChartInfoView
import com.teltevo.vtbarmenia.R

/**
 * Pie chart info view styled for expenses; sizes are dimen ids and colors are theme attribute ids.
 */
class VTBInfoPieChartView (context: Context, attrs: AttributeSet): PieChartInfoView(context, attrs) {

    /**
     * Runs after the base constructor, so pieChartView already exists when the outline is
     * configured.
     */
    init {
        setOulineCircleColor(R.color.colorDarkBlue)
        // Keeps the outline circle visible when the chart has no data, so an empty chart still
        // shows a ring.
        pieChartView.setShowOutlineWhenEmpty(true)
        setOutlineCircleStroke(5.5f)
    }

    override val titleTextSize: Int?
        get() = R.dimen.expensesTitleSize
    override val titleColor: Int
        get() = R.attr.infoPieChartViewTitleTextColor
    override val subtitleTextSize: Int?
        get() = R.dimen.expensesSubtitleSize
    override val subtitleColor: Int
        get() = R.attr.infoPieChartViewSubtitleTextColor
    override val middleIcon: Int
        get() = R.drawable.ic_expenses_navigation_arrow
    override val chartWidth: Int?
        get() = R.dimen.infoPieChartWidth
    override val middleTextSize: Int
        get() = R.dimen.infoPieChartViewMiddleTextSize
    override val middleTextColor: Int
        get() = R.attr.infoPieChartViewMiddleTextColor
}
