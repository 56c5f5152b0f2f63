/*
 * Styles a transaction row for the base transaction view through overridden properties and
 * getters. These mostly return theme attribute ids for colors and one dimension id for the extra
 * header size. Two extra properties let callers recolor the icon and its card stroke at runtime.
 * Those take color resource ids, resolved through context.getColor. The class is open, so these
 * hooks can be overridden again.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import app.transaction.ui.BaseTransactionView
import com.teltevo.vtbarmenia.R

open class VTBTransactionView (context: Context, attributeSet: AttributeSet?)
    : BaseTransactionView(context, attributeSet) {

    /**
     * Zero and null both mean "no override". In either case the stored value changes but the
     * current color filter is left as it was. Any other value must be a color resource id, since
     * context.getColor throws for an unknown id.
     */
    var dynamicIconDrawableColor: Int? = 0
        set(value) {
            field = value
            var selectedValue = value
            if (selectedValue == 0 ) selectedValue = null
            selectedValue?.let {
                iconImageView.setColorFilter(context.getColor(it))
            }
        }

    /**
     * This follows the same zero-or-null rule but reads field, which already equals value here. A
     * nonzero id sets the stroke of iconCardView.
     */
    var dynamicIconStrokeColor: Int? = 0
        set(value) {
            field = value
            var selectedValue = field
            if (selectedValue == 0 ) selectedValue = null
            selectedValue?.let {
                iconCardView.setStrokeColor(context.getColor(it))
            }
        }

    override val separatorLineColor: Int
        get() = R.attr.sectionSeparatorLineColor
    override val iconStrokeColor: Int?
        get() = R.attr.transactionViewIconStrokeColor
    override val iconDrawableColor: Int?
        get() = R.attr.transactionViewIconColor
    override val extraHeaderTextSize: Int?
        get() = R.dimen.vtbProductTitleTextSize
    override val extraHeaderTextColor: Int?
        get() = R.attr.transactionViewSubtitleTextColor
    override fun getTitleColor(): Int = R.attr.transactionViewTitleTextColor
    override fun getSubtitleColor(): Int = R.attr.transactionViewSubtitleTextColor
    override val positiveAmountTextColor: Int
        get() = R.attr.transactionViewPositiveAmountTextColor
    override val negativeAmountTextColor: Int
        get() = R.attr.transactionViewNegativeAmountTextColor
    override val backgroundColor: Int
        get() = R.attr.expensesTransactionsBackgroundColor

    /**
     * The icon background is set on a base-class property at construction, as a theme attribute
     * id.
     */
    init {
        iconBackgroundColor = R.attr.transactionViewIconBackgroundColor
    }
}
