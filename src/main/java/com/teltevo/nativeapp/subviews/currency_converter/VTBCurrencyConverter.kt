/*
 * Theme-specific currency converter that supplies the base view's look. The background, border and
 * update-date text colors come from R.attr theme attributes, so they follow the active theme. The
 * corner radius comes from a dimension resource, and the default converter and item styles are
 * used.
 */
package com.teltevo.nativeapp.subviews.currency_converter

import android.content.Context
import android.util.AttributeSet
import com.teltevo.vtbarmenia.R
import currencyconverter.ConverterStyle
import currencyconverter.CurrencyConverterView
import currencyconverter.SingleCurrencyViewStyle
import app.model.CurrencyConverterItemData

class VTBCurrencyConverter(context: Context, attributeSet: AttributeSet?): CurrencyConverterView(context, attributeSet) {

    /**
     * Returns an attribute id, not a resolved color.
     */
    override fun getBackgroundColor(): Int = R.attr.currencyConverterBackgroundColor

    override fun getBorderColor(): Int = R.attr.currencyConverterBorderColor

    override fun getCornerRadius(): Int = R.dimen.currencyConverterCornerRadius

    override fun getUpdateDateTextColor(): Int = R.attr.currencyConverterUpdateDateTextColor

    override fun getCurrencyConverterStyle(): ConverterStyle = ConverterStyle.DEFAULT

    override fun getCurrencyConverterItemStyle(): CurrencyConverterItemData = CurrencyConverterItemData(SingleCurrencyViewStyle.DEFAULT)
}
