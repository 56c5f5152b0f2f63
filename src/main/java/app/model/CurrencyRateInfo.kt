/*
 * A contract for one currency's rate data plus the conversions done with it; each conversion takes
 * the target and base currency records and returns a display string.
 */
package app.model

/**
 * Buy and sell rates for one currency code.
 */
interface CurrencyRateInfo {

    val buyRate: Double

    val sellRate: Double

    val currencyCode: String

    val currencyName: String

    val imageUrl: String

    fun getDecimalPlaces(): String

    /**
     * Boolean? allows null as a third answer besides true and false.
     */
    fun getReverseRate(): Boolean?

    fun convertCurrencyConverter(value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String

    fun convertTransfers(value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String

    fun convertTransfersNew(fromAccount: CurrencyRateInfo, value: Double, currencyData: CurrencyRateInfo, baseCurrencyData: CurrencyRateInfo): String
}
