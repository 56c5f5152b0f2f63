/*
 * One currency's rates, mapped from JSON fields, exposed through the CurrencyRateInfo getters,
 * plus the formulas that convert amounts and build rate labels. Each conversion picks its formula
 * by comparing this model, the target currency and the base currency with equals. An amount moves
 * by dividing by the other currency's rate when this is the base, and by multiplying by this
 * currency's rate when the target is the base. Between two non-base currencies, a cross rate is
 * first cut to four decimals by get4DigitsDecimal. createRate and getRateValue turn 1.0 converted
 * this way into display text, and the parcel code writes and reads the five fields in one fixed
 * order.
 */
package com.teltevo.nativeapp.data.models

import android.os.Parcel
import android.os.Parcelable
import api.Identifiable
import com.google.gson.annotations.SerializedName
import app.model.CurrencyRateInfo
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import utils.formatAmount
import utils.formatBigDecimal

data class ExchangeRateModel(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("currencyCode")
    val currencyCodeInModel: String,
    @SerializedName("buyRate")
    val buyRateInModel: Double,
    @SerializedName("sellRate")
    val sellRateInModel: Double,
    @SerializedName("imgUrl")
    val imgUrl: String,
) : CurrencyRateInfo, Parcelable, Identifiable {

    /**
     * The id is the currency code, so two models with the same code share an id even when their
     * rates differ.
     */
    override val id: String
        get() = currencyCode

    override val currencyCode: String
        get() = currencyCodeInModel

    override val currencyName: String
        get() = currency

    override val buyRate: Double
        get() = buyRateInModel

    override val sellRate: Double
        get() = sellRateInModel

    override val value: String
        get() = imageUrl

    override val imageUrl: String
        get() = imgUrl

    // Truncates the decimal part to at most four digits, expanding scientific notation first
    private fun get4DigitsDecimal(value: Double): String {
        // Double.toString uses E notation below 0.001 and from ten million up, hence the check
        // below; for example, 0.00001 prints as 1.0E-5 and is expanded to 0.000010.
        var response: String = value.toString();
        if (response.contains("E")) {
            response = BigDecimal(value.toString()).toPlainString();
            // For magnitudes of one or more in scientific form with a short whole-number part,
            // the value is replaced by its whole-number part; smaller values keep their decimals.
            if (Math.abs(value) >= 1.0 && response.split(".").get(0).length <= 3) {
                response = value.toLong().toString();
            }
        }
        try {
            val splittedDigits = response.split(".");
            if (splittedDigits.size == 2) {
                val decimals = splittedDigits.get(1);
                if (decimals.length >= 4) {
                    // Keeps the dot and the next four characters, cutting without rounding:
                    // 1.23456789 becomes 1.2345 and 0.000010 becomes 0.0000; with fewer than four
                    // decimals, or no dot, the text is left as it is.
                    response = response.substring(0, response.indexOf(".") + 5)
                }
            }
        } catch (e: Exception) {
        }
        return response;
    }

    /**
     * fromAccount picks the rate pair: when it equals this, this buyRate and the other sellRate
     * apply, otherwise this sellRate and the other buyRate. Only the branch where this is the base
     * rounds, to at most two decimals with a dot separator; the other branches return raw Double
     * text.
     */
    override fun convertTransfersNew(fromAccount: CurrencyRateInfo, value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String {
        val numberFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH));
        var response: String = value.toString();
        // This check runs first, so when this and currencyData are both the base, the amount is
        // divided by the base's own sellRate.
        if (this == baseCurrencyData) {
            if (fromAccount == this) {
                response = numberFormat.format(value / currencyData.sellRate);
            } else {
                response = numberFormat.format(value / currencyData.buyRate);
            }
        } else if (currencyData == baseCurrencyData) {
            if (fromAccount == this) {
                response = (value * buyRate).toString()
            } else {
                response = (value * sellRate).toString()
            }
        } else {
            if (fromAccount == this) {
                // Example: a buyRate of 4.5 and another sellRate of 3.7 give 1.21621..., which is
                // cut to 1.2162, so 100 converts to about 121.62.
                response = (value * get4DigitsDecimal(buyRate / currencyData.sellRate).toDouble()).toString()
            } else {
                response = (value * get4DigitsDecimal(sellRate / currencyData.buyRate).toDouble()).toString()
            }
        }
        return response;
    }

    /**
     * Same branches as convertTransfersNew, but the division where this is the base is returned
     * unrounded, leaving the formatting to createRate.
     */
    fun convertTransfersNew4Digits(fromAccount: CurrencyRateInfo, value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String {
        var response: String = value.toString();
        if (this == baseCurrencyData) {
            if (fromAccount == this) {
                response = (value / currencyData.sellRate).toString();
            } else {
                response = (value / currencyData.buyRate).toString();
            }
        } else if (currencyData == baseCurrencyData) {
            if (fromAccount == this) {
                response = (value * buyRate).toString()
            } else {
                response = (value * sellRate).toString()
            }
        } else {
            if (fromAccount == this) {
                response = (value * get4DigitsDecimal(buyRate / currencyData.sellRate).toDouble()).toString()
            } else {
                response = (value * get4DigitsDecimal(sellRate / currencyData.buyRate).toDouble()).toString()
            }
        }
        return response;
    }

    /**
     * Here there is no account direction: this sellRate and the other buyRate always apply. The
     * check for the target being the base runs first, so when both sides are the base the amount
     * is multiplied by sellRate.
     */
    override fun convertTransfers(value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String {
        val numberFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH));
        var response: String = value.toString();
        if (currencyData == baseCurrencyData) {
            response = (value * sellRate).toString();
        } else if (this == baseCurrencyData) {
            response = (value / currencyData.buyRate).toString();
        } else {
            response = (value * get4DigitsDecimal(sellRate / currencyData.buyRate).toDouble()).toString();
        }
        return response;
    }

    /**
     * Same formulas as convertTransfers; createRate and getRateValue call it with value 1.0, which
     * gives the cross rate itself.
     */
    fun convertTransfers4Digits(value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String {
        var response: String = value.toString();
        if (currencyData == baseCurrencyData) {
            response = (value * sellRate).toString();
        } else if (this == baseCurrencyData) {
            response = (value / currencyData.buyRate).toString();
        } else {
            response = (value * get4DigitsDecimal(sellRate / currencyData.buyRate).toDouble()).toString();
        }
        return response;
    }

    /**
     * The amount comes back untouched when the target is this currency. The division and the
     * truncated cross rate are rounded to two decimals, while the product for a base target stays
     * raw Double text; for example, 50 at a cross rate of 1.2162 gives 60.81.
     */
    override fun convertCurrencyConverter(value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String {
        val numberFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH));
        var response: String = value.toString();
        if (currencyData == this) {
            response = value.toString();
        } else if (currencyData == baseCurrencyData) {
            response = (value * buyRate).toString();
        } else if (this == baseCurrencyData) {
            response = numberFormat.format(value / currencyData.sellRate);
        } else {
            val rate = get4DigitsDecimal(buyRate / currencyData.sellRate).toDouble();
            response = numberFormat.format(value * rate);
        }
        return response;
    }

    /**
     * Returns null when the base or the target is missing. When this is the base, this code goes
     * on the right of the label, otherwise on the left. fromCurrencyData matters only in the cross
     * case, where it picks the conversion that depends on direction.
     */
    fun createRate(toCurrencyData: CurrencyRateInfo?, baseCurrencyData: CurrencyRateInfo?, fromCurrencyData: CurrencyRateInfo? = null): String? {
        if (baseCurrencyData == null) {
            return null;
        }

        var rate: String;
        var resultRate: String?;

        if (toCurrencyData == null) {
            return null;
        } else if (this == baseCurrencyData) {
            rate = "1 ${toCurrencyData.currencyCode} = ${toCurrencyData.sellRate.formatAmount()} $currencyCode";
            resultRate = rate;
        } else if (toCurrencyData == baseCurrencyData) {
            rate = "1 $currencyCode = ${buyRate.formatAmount()} ${toCurrencyData.currencyCode}";
            resultRate = rate;
        } else {
            if (fromCurrencyData == null) {
                resultRate = "1 $currencyCode = ${convertTransfers4Digits(1.0, toCurrencyData, baseCurrencyData).formatBigDecimal()} ${toCurrencyData.currencyCode}"
            } else {
                resultRate = "1 $currencyCode = ${convertTransfersNew4Digits(fromCurrencyData, 1.0, toCurrencyData, baseCurrencyData).formatBigDecimal()} ${toCurrencyData.currencyCode}"
            }
        }

        return resultRate;
    }

    /**
     * Returns null only when no base is given, and otherwise just the number: the target's buyRate
     * when this is the base, this sellRate when the target is the base, and otherwise the cross
     * rate from convertTransfers4Digits.
     */
    fun getRateValue(toCurrencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo?): String? {
        if (baseCurrencyData == null) {
            return null;
        }
        var resultRate: String;

        if (this == baseCurrencyData) {
            resultRate = "${toCurrencyData.buyRate.formatAmount()}";
        } else if (toCurrencyData == baseCurrencyData) {
            resultRate = "${sellRate.formatAmount()}";
        } else {
            resultRate = "${convertTransfers4Digits(1.0, toCurrencyData, baseCurrencyData).formatBigDecimal()}"
        }

        return resultRate;
    }

    companion object CREATOR: Parcelable.Creator<ExchangeRateModel> {
        /**
         * Reads in the order writeToParcel writes; a null currency, code or image URL string
         * throws at the !! assertion.
         */
        override fun createFromParcel(source: Parcel): ExchangeRateModel = ExchangeRateModel(
            source.readString()!!,
            source.readString()!!,
            source.readDouble(),
            source.readDouble(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<ExchangeRateModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeString(currencyCode)
        dest.writeDouble(buyRateInModel)
        dest.writeDouble(sellRateInModel)
        dest.writeString(imgUrl)
    }

    override fun describeContents(): Int = 0

    override fun getDecimalPlaces(): String {
        TODO("Not yet implemented")
    }

    override fun getReverseRate(): Boolean? {
        TODO("Not yet implemented")
    }
}
