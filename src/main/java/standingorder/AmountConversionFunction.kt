/*
 * Converts the entered amount into the other selected currency and refreshes the exchange-rate
 * item of the form. AmendStandingOrderViewModel calls it through switchMap for each new amount. It
 * reads the view model's repositories and currency state, changes formState.exchangeRate in place
 * and returns new LiveData that holds that same item.
 */
package standingorder

import api.BaseItem
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.Amount
import utils.formatAmount
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

// Recomputes the exchange-rate field of the form whenever the entered amount changes.
internal class AmountConversionFunction(private val owner: AmendStandingOrderViewModel) : Function<Amount, LiveData<BaseItem<*>>> {

    override fun apply(item: Amount): LiveData<BaseItem<*>> {

        // An empty amount counts as zero so that the rate text is still built.
        val value = if (item.value.isEmpty()) "0.0" else item.value
        val amountCurrency = owner.exchangeRatesRepository.getExchangeRateByCode(owner.getCurrencyCode())
        // When currencyLiveData is null or holds no other code, the target is null and the rate
        // fields keep their old values.
        val targetCurrency = owner.exchangeRatesRepository.getExchangeRateByCode(owner.currencyLiveData.value?.firstOrNull { it != owner.getCurrencyCode() })

        if (amountCurrency != null && targetCurrency != null) {
            // Parses with English digits and grouping and stops at the first invalid character, so
            // "1,234.5" gives 1234.5 and "12x" gives 12; text that cannot be parsed at all gives
            // 0.0.
            val amount = NumberFormat.getInstance(Locale.ENGLISH).parse(value, ParsePosition(0))?.toDouble() ?: 0.0
            // With no base rate, the rate text becomes null.
            owner.formState.exchangeRate.rate = owner.exchangeRatesRepository.getBaseExchangeRate()?.let {
                "${amountCurrency.convertTransfers(amount, targetCurrency, it).formatAmount()} ${targetCurrency.currencyCode}"
            }
            owner.formState.exchangeRate.inverseRate = amountCurrency.createRate(targetCurrency, owner.exchangeRatesRepository.getBaseExchangeRate())
        }
        // Visibility is set even when rates are missing: for example, an order in USD amended to
        // EUR shows the row, and keeping USD hides it.
        owner.formState.exchangeRate.visible = owner.getCurrencyCode() != null &&
                owner.getCurrencyCode() != (owner.scheduledTransactionLiveData.value)?.amount?.currencyCode
        return MutableLiveData<BaseItem<*>>(owner.formState.exchangeRate)
    }
}
