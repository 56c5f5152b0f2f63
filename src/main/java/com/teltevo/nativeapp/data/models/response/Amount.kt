/*
 * Holds a monetary amount exactly as Gson reads it: the value and currency code stay nullable
 * strings, and isEditable stays a nullable Boolean. Numeric getters strip commas before
 * converting, while the formatting methods split the raw value at its dots and style each part
 * with sizes from the application resources. formatted also appends the currency code and can
 * color it. Parcelling writes and reads the three fields in one fixed order, and equality compares
 * the raw strings, not their numeric values.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

import utils.formatAmount
import app.extensions.asAmount
import app.extensions.toBigDecimalSafe

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Amount(
        @SerializedName("value") private val mValue: String?,
        @SerializedName("currencyCode") private val mCurrencyCode: String?,
        @SerializedName("isEditable") val isEditable: Boolean? = null
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them: value, currency code, isEditable.
     * readValue keeps a null isEditable as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * Keep this write order in step with the Parcel constructor, or fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mValue)
        parcel.writeString(mCurrencyCode)
        parcel.writeValue(isEditable)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR gives Amount the static CREATOR field that Android looks up
     * to rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<Amount> {
        override fun createFromParcel(parcel: Parcel): Amount = Amount(parcel)

        override fun newArray(size: Int): Array<Amount?> = arrayOfNulls(size)
    }

    /**
     * Returns amount value converted to BigDecimal or null if value is null
     */
    val amountBigDecimal: BigDecimal?
        get() = mValue?.let {
            // Commas are removed first, so "10,000.50" is converted as "10000.50".
            it.replace(",", "").toBigDecimalSafe()
        }

    /**
     * Returns amount value converted to double or null if value is null
     */
    val amountDouble: Double? get() = mValue?.let { it.replace(",", "").toDoubleOrNull() }

    /**
     * Returns amount value
     */
    val value: String get() = mValue ?: ""

    /**
     * Returns currency code
     */
    val currencyCode: String get() = mCurrencyCode ?: ""


    /**
     * Formats the value without currency code, e.g: 10,000.<b>00</b>
     * @param numericalSize Numerical part font size
     * @param decimalSize Decimal part font size
     * @return Returns formatted CharSequence
     */
    fun formattedWithoutCurrency(
        numericalSize: Int = R.dimen.defaultAmountNumericalSize,
        decimalSize: Int = R.dimen.defaultAmountDecimalSize
    ): CharSequence {
        // A null or empty value yields empty text with no spans.
        if (mValue.isNullOrEmpty()) return ""

        // For "10,000.50", decimal holds "10,000", the text before the first dot, and numerical
        // holds "50", the text after the last dot. With no dot, both hold the whole value.
        val numberText = mValue.split(".")

        val decimal = numberText.first()
        val numerical = numberText.last()

        val spannable = SpannableStringBuilder()

        // getDimension returns pixels as a float, and toInt truncates them for AbsoluteSizeSpan.
        val res = VTBApp.instance.resources
        val decimalSpan = SpannableString(decimal)
        decimalSpan.setSpan(
            AbsoluteSizeSpan(res.getDimension(numericalSize).toInt()),
            0,
            decimalSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The dot and fraction are added only when the value contained a dot, so "10000" renders
        // with no fractional part.
        val fractionalSpan = SpannableString(if (numberText.size > 1) ".$numerical" else "")
        fractionalSpan.setSpan(
            AbsoluteSizeSpan(res.getDimension(decimalSize).toInt()),
            0,
            fractionalSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.append(decimalSpan)
        spannable.append(fractionalSpan)
        return spannable
    }

    /**
     * Formats the value followed by the currency code, e.g: 10,000.<b>00</b> AMD
     * @param numericalSize Numerical part font size
     * @param decimalSize Decimal part font size
     * @param currencySize Currency code font size
     * @param decimalColor Color resource for the decimal part and currency code
     * @return Returns formatted CharSequence
     */
    fun formatted(
        numericalSize: Int = R.dimen.defaultAmountNumericalSize,
        decimalSize: Int = R.dimen.defaultAmountDecimalSize,
        currencySize: Int = R.dimen.defaultAmountCurrencySize,
        decimalColor: Int? = null
    ): CharSequence {
        if (mValue.isNullOrEmpty()) return ""

        val numberText = mValue.split(".")

        val decimal = numberText.first()
        val numerical = numberText.last()

        val spannable = SpannableStringBuilder()

        val res = VTBApp.instance.resources
        val decimalSpan = SpannableString(decimal)
        decimalSpan.setSpan(
            AbsoluteSizeSpan(res.getDimension(numericalSize).toInt()),
            0,
            decimalSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val fractionalSpan = SpannableString(if (numberText.size > 1) ".$numerical" else "")
        fractionalSpan.setSpan(
            AbsoluteSizeSpan(res.getDimension(decimalSize).toInt()),
            0,
            fractionalSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The optional color goes on the fractional part and the currency code only. The integer
        // part keeps its inherited color.
        decimalColor?.let {
            fractionalSpan.setSpan(
                ForegroundColorSpan(VTBApp.instance.getColor(it)),
                0,
                fractionalSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // currencyCode falls back to an empty string, so a missing code still appends a lone sized
        // space.
        val currencySpan = SpannableString(" $currencyCode")
        currencySpan.setSpan(
            AbsoluteSizeSpan(res.getDimension(currencySize).toInt()),
            0,
            currencySpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        decimalColor?.let {
            currencySpan.setSpan(
                ForegroundColorSpan(VTBApp.instance.getColor(it)),
                0,
                currencySpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        spannable.append(decimalSpan)
        spannable.append(fractionalSpan)
        spannable.append(currencySpan)
        return spannable
    }

    /**
     * Puts the currency first, for example "AMD " followed by the value as formatAmount renders
     * it. A null code leaves a leading space.
     */
    override fun toString(): String = "$currencyCode ${value.formatAmount()}"

    /**
     * Compares the raw strings, so "10,000" and "10000" are unequal even though amountBigDecimal
     * gives the same number for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount) return false

        if (mValue != other.mValue) return false
        if (mCurrencyCode != other.mCurrencyCode) return false
        if (isEditable != other.isEditable) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, with null fields contributing 0, so equal
     * amounts hash alike.
     */
    override fun hashCode(): Int {
        var result = mValue?.hashCode() ?: 0
        result = 31 * result + (mCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + (isEditable?.hashCode() ?: 0)
        return result
    }
}
