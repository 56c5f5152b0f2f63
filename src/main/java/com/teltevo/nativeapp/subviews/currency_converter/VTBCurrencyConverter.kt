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
     * These return attribute or dimension resource ids for the base view to resolve, not final
     * color or pixel values.
     */
    override val backgroundColor: Int
        get() = R.attr.currencyConverterBackgroundColor

    override val borderColor: Int
        get() = R.attr.currencyConverterBorderColor

    override val cornerRadius: Int
        get() = R.dimen.currencyConverterCornerRadius

    override val updateDateTextColor: Int
        get() = R.attr.currencyConverterUpdateDateTextColor

    override val currencyConverterStyle: ConverterStyle
        get() = ConverterStyle.DEFAULT

    /**
     * A new item-style object is built on every read.
     */
    override val currencyConverterItemStyle: CurrencyConverterItemData
        get() = CurrencyConverterItemData(SingleCurrencyViewStyle.DEFAULT)
}
