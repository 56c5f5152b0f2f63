/*
 * Turns an entered Amount into the exchange-rate item shown on the transfer form. It reads
 * currency codes from the TransferViewModel (the selected account, the to-account, the amount
 * currency and the currency set) and looks each one up in the exchange rates repository. When all
 * four rates are found and the amount text parses, it writes a formatted converted amount into
 * selectionState.rate and a rate into selectionState.inverseRate. It then updates exchange-rate
 * visibility and returns the view model's shared selectionState wrapped in a new LiveData.
 */
package app.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.Amount
import app.listitems.TransferExchangeRateItem
import androidx.arch.core.util.Function
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

class ExchangeRateMapper(private val viewModel: TransferViewModel) :
    Function<Amount, LiveData<TransferExchangeRateItem<*>>> {

    override fun apply(amount: Amount): LiveData<TransferExchangeRateItem<*>> {
        val value = amount.value
        // An empty value becomes "0.00", so the parse below yields 0.0 instead of null and the
        // rate fields are still filled for an untouched amount.
        val amountString = if (value.isEmpty()) {
            "0.00"
        } else {
            value
        }


        val selectedCurrencyCode =
            viewModel.transferState.accountField.selectedAccount?.currencyCode


        val targetExchangeRate =
            viewModel.exchangeRatesRepository.getExchangeRateByCode(selectedCurrencyCode)

        val selectedFromExchangeRate =
            viewModel.exchangeRatesRepository.getExchangeRateByCode(
                viewModel.toAccountCurrencyCode
            )
        val selectedToExchangeRate =
            viewModel.exchangeRatesRepository.getExchangeRateByCode(viewModel.amountCurrencyCode)
        // The destination currency is the first code in currencySetLiveData that differs from
        // amountCurrencyCode. If the set is missing or holds only that code, a null code is
        // passed.
        val destinationExchangeRate =
            viewModel.exchangeRatesRepository.getExchangeRateByCode(viewModel.currencySetLiveData.value?.firstOrNull {
                it != viewModel.amountCurrencyCode
            })

        if (selectedToExchangeRate != null && destinationExchangeRate != null &&
            targetExchangeRate != null && selectedFromExchangeRate != null
        ) {
            // Parsing uses Locale.ENGLISH, so "1,000.50" gives 1000.5. With a ParsePosition, text
            // that does not start with a number gives null and skips both updates, and "12.5abc"
            // gives 12.5.
            NumberFormat.getInstance(Locale.ENGLISH).parse(amountString, ParsePosition(0))?.toDouble()?.let { source ->
                viewModel.selectionState.rate =
                    viewModel.exchangeRatesRepository.getBaseExchangeRate()?.let { baseExchangeRate ->
                        val transferredAmount = selectedToExchangeRate.convertTransfersNew(
                            targetExchangeRate, source,
                            destinationExchangeRate,
                            baseExchangeRate
                        )
                        "${transferredAmount.format()} ${destinationExchangeRate.currencyCode}"
                    }


                // If neither the selected-account rate nor the to-account rate equals the base
                // rate, the four-argument createRate is used. Otherwise the three-argument form is
                // used. getBaseExchangeRate is queried again for each comparison.
                if (targetExchangeRate != viewModel.exchangeRatesRepository.getBaseExchangeRate() &&
                    selectedFromExchangeRate != viewModel.exchangeRatesRepository.getBaseExchangeRate()
                ) {
                    viewModel.selectionState.inverseRate = selectedToExchangeRate.createRate(
                        destinationExchangeRate,
                        viewModel.exchangeRatesRepository.getBaseExchangeRate(),
                        targetExchangeRate
                    )
                } else {
                    viewModel.selectionState.inverseRate = targetExchangeRate.createRate(
                        selectedFromExchangeRate,
                        viewModel.exchangeRatesRepository.getBaseExchangeRate()
                    )
                }
            }
        }



         // This is the same test used for the destination currency, and it runs even when a rate
         // lookup failed.
         viewModel.setExchangeRateVisible(viewModel.currencySetLiveData.value?.firstOrNull {
             it != viewModel.amountCurrencyCode
        } != null)

        // A new LiveData is created on each call but wraps the same selectionState. When the
        // lookups or the parse fail, the rate values set earlier stay in place.
        return MutableLiveData<TransferExchangeRateItem<*>>(viewModel.selectionState)
    }
}
