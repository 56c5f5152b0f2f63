/*
 * Supplies the searchable filter bar's look by returning resource ids to the base class. Colors
 * come back as theme attribute ids, icons as drawable ids and the search hint as a string id. The
 * class holds no state of its own.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.SearchableFilterView
import com.teltevo.vtbarmenia.R

class VTBFilterView(context: Context, attributes: AttributeSet)
    : SearchableFilterView(context, attributes, 0) {

    override fun getSelectedIndicatorColor(): Int = R.attr.filterViewSelectedIndicatorColor
    override fun getTitleColor(): Int = R.attr.filterViewTitleColor
    override fun getIconsColor(): Int = R.attr.filterIconsColor
    override fun getActionBackgroundColor(): Int = R.attr.filterViewIconBackgroundColor
    override fun getFilterIcon(): Int = R.drawable.ic_filters
    override fun getSearchIcon(): Int =  R.drawable.ic_search
    override fun getSearchHint(): Int? = R.string.search
    override fun getCloseSearchIcon(): Int = R.drawable.ic_modal_close
    /**
     * This hook has a nullable return type, so no arrow drawable is supplied here.
     */
    override fun getArrowIconRes(): Int? = null
}
