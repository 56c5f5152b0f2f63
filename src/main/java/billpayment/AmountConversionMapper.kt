/*
 * A function object that reads the selected account, the amount and the cached exchange rates,
 * then rewrites the shared exchangeRate row in formState and returns it wrapped in LiveData.
 */
package billpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.listitems.TransferExchangeRateItem
import com.teltevo.nativeapp.data.models.response.Amount

/**
 * Converts each amount into the source account's currency and shows the result on the form's
 * exchange rate row; the row is cleared when the currencies match or a rate is unknown.
 */
internal class AmountConversionMapper(private val viewModel: BillPaymentViewModel) :
    (Amount?) -> LiveData<TransferExchangeRateItem<*>> {

    override fun invoke(amount: Amount?): LiveData<TransferExchangeRateItem<*>> {
        val exchangeRate = viewModel.formState.exchangeRate
        val repository = viewModel.exchangeRatesRepository
        val base = repository.getBaseExchangeRate()
        val accountRate = repository.getExchangeRateByCode(viewModel.formState.fromAccount.selectedAccount?.currencyCode)
        val amountRate = repository.getExchangeRateByCode(amount?.currencyCode)
        val value = amount?.value?.toDoubleOrNull()
        // Conversion needs the base rate, both currency rates, rates that are not equal, and an
        // amount that parses as a number. For example, a value of "abc" parses to null, so the row
        // is cleared.
        if (base != null && accountRate != null && amountRate != null && accountRate != amountRate && value != null) {
            // The row text is the converted amount followed by the account's currency code.
            exchangeRate.setRate("${amountRate.convertTransfersNew(accountRate, value, accountRate, base)} ${accountRate.currencyCode}")
            exchangeRate.inverseRate = amountRate.createRate(accountRate, base, accountRate)
        } else {
            exchangeRate.setRate(null)
            exchangeRate.inverseRate = null
        }
        // The same formState object is mutated and a new LiveData is returned on each call.
        return MutableLiveData(exchangeRate)
    }
}
