/*
 * Buy and sell rates are divided by the base on each read, so a buy rate of 400 against a base of
 * 2 gives 200. Every other member delegates to the wrapped rate.
 */
package rates

import app.model.CurrencyRateInfo

/**
 * A currency's rates expressed against a base rate, as the rates table shows them.
 */
class RateComparison(private val rate: CurrencyRateInfo, private val baseRate: Double) : CurrencyRateInfo by rate {
    override val buyRate: Double
        get() = rate.buyRate / baseRate

    override val sellRate: Double
        get() = rate.sellRate / baseRate
}
