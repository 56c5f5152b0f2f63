package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.ui.SearchableFilterView
import com.teltevo.vtbarmenia.R

/**
 * Themes the shared searchable filter view; every value here is a resource or theme attribute id,
 * not a resolved color or drawable.
 */
class VTBFilterView(context: Context, attributes: AttributeSet)
    : SearchableFilterView(context, attributes, 0) {

    override val selectedIndicatorColor: Int
        get() = R.attr.filterViewSelectedIndicatorColor
    override val titleColor: Int
        get() = R.attr.filterViewTitleColor
    override val iconsColor: Int
        get() = R.attr.filterIconsColor
    override val actionBackgroundColor: Int
        get() = R.attr.filterViewIconBackgroundColor
    override val filterIcon: Int
        get() = R.drawable.ic_filters
    override val searchIcon: Int
        get() =  R.drawable.ic_search
    override val searchHint: Int?
        get() = R.string.search
    override val closeSearchIcon: Int
        get() = R.drawable.ic_modal_close
    /**
     * Null tells the base view that this filter shows no arrow icon.
     */
    override val arrowIconRes: Int?
        get() = null
}
