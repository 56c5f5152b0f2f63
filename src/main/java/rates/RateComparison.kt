package rates

import app.model.CurrencyRateInfo

/**
 * A currency's rates expressed against a base currency's buy rate instead of the local currency.
 */
class RateComparison(private val info: CurrencyRateInfo, private val baseBuyRate: Double) : CurrencyRateInfo by info {

    override val buyRate: Double
        get() = info.buyRate / baseBuyRate

    override val sellRate: Double
        get() = info.sellRate / baseBuyRate
}
