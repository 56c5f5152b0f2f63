/*
 * A card that edits a single currency amount and keeps the text field and the exchangeAmount
 * property in step. User typing goes through amountWatcher into exchangeAmount, which notifies the
 * registered change listener; amounts set from code are written back into the field with the
 * watcher detached, so they do not notify. Setting designData applies colors, icon, radius, stroke
 * width and style, then resets state to NORMAL, which picks the border color from that same
 * designData. Child views are looked up by id on each access, so they exist only after the layout
 * is inflated in the constructor.
 */
package com.teltevo.uicomponents.subviews.currency_converter

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.card.MaterialCardView
import com.teltevo.vtbarmenia.R
import app.model.CurrencyConverterItemData
import app.model.CurrencyRateInfo
import utils.loadImage
import app.widgets.DecimalDigitsKeyListener
import utils.resolveAttrValue
import utils.tintDrawable
import app.ui.InputState
import currencyconverter.SingleCurrencyFocusListener
import currencyconverter.SingleCurrencyViewStyle

/**
 * This view is responsible for editing just one currency amount.
 *
 * Design can be customized with the [style] and [designData]. The dynamic screen data is defined by using
 * [exchangeRate] and [exchangeAmount].
 *
 * View have to be updated manually using functions and properties like [setOnSelectCurrencyClickListener];
 * [exchangeRate] etc.
 */
open class SingleCurrencyView : MaterialCardView
{
    // Kept in a field so the exchangeAmount setter can detach and reattach this exact watcher
    // around writes made from code.
    private val amountWatcher: TextWatcher

    constructor (context: Context, attrs: AttributeSet?)
        :super(context, attrs)
    {
        inflate(context, R.layout.view_single_currency, this)
        exchangeAmountView.keyListener = DecimalDigitsKeyListener()

        amountWatcher = object : TextWatcher
        {
            override fun afterTextChanged(s: Editable?) {
                // Each user edit is routed through exchangeAmount; that setter sees the text
                // already in the field and invokes the change listener.
                exchangeAmount = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        exchangeAmountView.addTextChangedListener(amountWatcher)
        // Focus changes are handed to SingleCurrencyFocusListener, which receives this view.
        exchangeAmountView.onFocusChangeListener = SingleCurrencyFocusListener(this)
    }

    var exchangeRate: CurrencyRateInfo? = null
        set(value)
        {
            field = value
            // Assigning null only clears the field; the input stays as it was and the icon and
            // code from the last rate remain shown.
            if (value != null)
            {
                exchangeAmountView.isEnabled = true
                exchangeCurrencyImageView.loadImage(value.imageUrl, null)
                exchangeCurrencyCodeText.text = value.currencyCode
            }
        }

    // Ends by setting state, style and a one-dp stroke width; state goes last among the colors
    // because it reads designData for the border.
    private fun setAppearanceToElements(data: CurrencyConverterItemData)
    {
        val codeText = exchangeCurrencyCodeText
        val iconResId = data.iconResId
        val iconTint = resolveAttrValue(context, data.tintColor)
        codeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (iconResId != null)
        {
            // vector icon shown after the currency code
            val icon = VectorDrawableCompat.create(codeText.resources, iconResId, codeText.context.theme)
            if (icon != null)
            {
                try
                {
                    icon.tintDrawable(ContextCompat.getColor(codeText.context, iconTint))
                }
                catch (e: Resources.NotFoundException)
                {
                    // the resolved value is a color itself, not a color resource
                    icon.tintDrawable(iconTint)
                }
            }
            // Called even if VectorDrawableCompat.create returned null, which leaves no end
            // drawable.
            codeText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }

        // Zero means the color is not set, so the text keeps its layout color; the same holds for
        // textColor and cornerRadius below.
        if (data.tintColor != 0)
            exchangeCurrencyCodeText.setTextColor(resolveAttrValue(context, data.tintColor))

        if (data.textColor != 0)
            exchangeCurrencyConversionText.setTextColor(resolveAttrValue(context, data.textColor))

        if(data.cornerRadius != 0)
            this.radius = resources.getDimension(data.cornerRadius)

        state = InputState.NORMAL

        style = data.style

        strokeWidth = resources.getDimension(R.dimen.oneDp).toInt()
    }

    var designData: CurrencyConverterItemData? = null
        set(value)
        {
            // Must be stored before setAppearanceToElements runs, because the state setter reads
            // designData for its border colors.
            field = value
            if (value != null)
                setAppearanceToElements(value)
        }

    var onFocus: (() -> Unit)? = null

    private var exchangeAmountChangeListener: ((exchangeAmount: String) -> Unit)? = null

    // Only WITH_CONVERSION_TEXT shows the conversion text; every other style hides it with GONE,
    // so it takes no space.
    var style: SingleCurrencyViewStyle = SingleCurrencyViewStyle.DEFAULT
        set(value)
        {
            field = value
            exchangeCurrencyConversionText.visibility =
                if (field == SingleCurrencyViewStyle.WITH_CONVERSION_TEXT) VISIBLE else GONE
        }

    var equivalentAmountMessage: String = ""
        set(value)
        {
            field = value
            exchangeCurrencyConversionText.text = field
        }

    var exchangeAmount: String = ""
        set(value)
        {
            // Stops the loop from the watcher and avoids repeat notifications for an unchanged
            // value.
            if (value == field) return

            field = value
            // If the text differs, the value came from code: the watcher is detached so setText
            // does not call back here, and the listener is not invoked. If it matches, the value
            // came from typing and the listener is told.
            if (field != exchangeAmountView.text.toString())
            {
                exchangeAmountView.removeTextChangedListener(amountWatcher)
                // Values that parse to zero, e.g. "0" or "0.00", leave the field empty; the
                // property still holds "0", so a later user-typed "0" counts as unchanged.
                exchangeAmountView.setText(if (field.toDoubleOrNull() == 0.0) null else field)
                exchangeAmountView.addTextChangedListener(amountWatcher)
            }
            else
                exchangeAmountChangeListener?.invoke(field)
        }

    open var state: InputState = InputState.NORMAL
        set(value)
        {
            field = value
            // NORMAL uses borderColor and FOCUSED uses selectableBorderColor, each resolved as a
            // theme attribute; any other state yields 0, which clears the stroke.
            val color: Int? = when (field)
            {
                InputState.NORMAL ->
                {
                    // When no border color is set, this is logged and the color stays null, so the
                    // stroke is cleared.
                    val colorAttr = designData?.borderColor?.takeIf { it != 0 }
                        ?: run { Log.i(TAG, "Error focused color not set. Abort."); null }
                    colorAttr?.let { attr -> context?.let { resolveAttrValue(it, attr) } }
                }

                InputState.FOCUSED ->
                {
                    val colorAttr = designData?.selectableBorderColor?.takeIf { it != 0 }
                        ?: run { Log.i(TAG, "Error focused color not set. Abort."); null }
                    colorAttr?.let { attr -> context?.let { resolveAttrValue(it, attr) } }
                }

                else -> 0
            }
            setCustomStrokeColor(color)
        }

    fun setExchangeAmountChangeListener(exchangeAmountChangeListener: (exchangeAmount: String) -> Unit)
    {
        this.exchangeAmountChangeListener = exchangeAmountChangeListener
    }

    fun setOnSelectCurrencyClickListener(listener: () -> Unit)
    {
        exchangeCurrencyContainerView.setOnClickListener {listener()}
    }

    private fun setCustomStrokeColor(color: Int?)
    {
        // Both null and 0 become 0, which clears the card stroke and the separator color together.
        val newColor = color?.takeIf { it != 0 } ?: 0
        strokeColor = newColor
        separatorLineView.setBackgroundColor(newColor)
    }

    companion object
    {
        val TAG: String? = SingleCurrencyView::class.simpleName
    }

    // Each getter calls findViewById on every access, so none of them may be read before the
    // inflate in the constructor.
    private val exchangeAmountView: AppCompatEditText
        get() = findViewById(R.id.exchangeAmountView)
    private val exchangeCurrencyCodeText: AppCompatTextView
        get() = findViewById(R.id.exchangeCurrencyCodeText)
    private val exchangeCurrencyContainerView: View
        get() = findViewById(R.id.exchangeCurrencyContainerView)
    private val exchangeCurrencyConversionText: AppCompatTextView
        get() = findViewById(R.id.exchangeCurrencyConversionText)
    private val exchangeCurrencyImageView: AppCompatImageView
        get() = findViewById(R.id.exchangeCurrencyImageView)
    private val separatorLineView: View
        get() = findViewById(R.id.separatorLineView)
}
