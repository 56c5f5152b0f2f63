/*
 * Drives a transfer between two of the user's own accounts. It keeps form state for the rate, date
 * and templates, derives the currency choices from the selected source and destination accounts,
 * and builds requests that the between-accounts repository sends, either to save a template or to
 * execute the transfer. Selecting a destination account runs refreshCurrencies, which publishes
 * currencySetLiveData and toggles exchange-rate visibility. applyTemplate fills the form back in
 * from a saved template.
 */
package app.transfer2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.payment.PaymentFormBase
import app.payment.TransferFormState
import app.transfer.TransferViewModel
import app.dashboard.details.getRepository
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferBetweenMyAccountRequest
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.between_my_accounts.TransferBetweenRepository
import utils.formatDayMonthYear

class BetweenMyAccountsViewModel(application: Application) : TransferViewModel(application, TransferBetweenRepository::class) {
    /**
     * Form state read for the negotiated rate, execution date and template items; the base class
     * reaches it through transferState.
     */
    private val transferFormState = TransferFormState(1)
    
    private val repository = getRepository<TransferBetweenRepository>()

    /**
     * Seeded on first access with the form state's items; the base class reaches it through
     * itemsSource.
     */
    val templatesLiveData by lazy {
        MutableLiveData(transferFormState.getItems() as ArrayList<ItemType>)
    }

    init {
        // Mirrors every amount change into amountLiveData so observers see edits made through
        // amountState.
        amountState.onChange = { amountLiveData.value = it }
    }

    override fun onTitleChanged(templateName: String) {
        // The template request is built from the current form; hasPendingChange marks it as an
        // edit, and pendingTitle supplies the template id.
        val transferInfo = SaveTransferTemplateRequest(
            templateName = templateName,
            fromAccountId = fromAccountState.selectedAccount?.id,
            toAccountId = toAccountState.selectedAccount?.id,
            amount = amountState.amount,
            negotiatedRate = transferFormState.rateField.text,
            editTemplate = hasPendingChange,
            onlineTransactionTemplateId = pendingTitle,
            executionDate = transferFormState.dateField.date?.formatDayMonthYear()
        )
        // The save's message is pushed straight to messageLiveData.
        repository.saveTransferTemplate("FUNC027", transferInfo) { messageLiveData.value = it }
    }

    override val transferState: PaymentFormBase
        get() = transferFormState

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = templatesLiveData

    /**
     * A HashSet keeps only distinct codes, so a EUR-to-EUR pair yields one entry and hides the
     * exchange rate, while EUR-to-USD yields two and shows it.
     */
    override fun refreshCurrencies() {
        val currencies = HashSet<String>()

        fromAccountState.selectedAccount?.currencyCode?.let { fromCurrency ->
            currencies.add(fromCurrency)

            // Whenever a source account is selected, its currency becomes the amount currency.
            selectCurrency(fromCurrency, true)
        }

        toAccountState.selectedAccount?.currencyCode?.let { toCurrency -> currencies.add(toCurrency) }

        currencySetLiveData.value = currencies

        setExchangeRateVisible(currencies.size > 1)
    }

    override val transferRepository: TransferRepository
        get() = repository

    override fun onAvailableCurrenciesChanged(availableCurrencies: Set<String>) {
        // Keeps the current amount currency if it is still offered; otherwise it falls back to the
        // source account's currency. If no source account is selected, it uses the first available
        // code, and in that case the set must not be empty, because first() throws on an empty
        // set.
        if (!availableCurrencies.contains(amountCurrencyCode)) {
            val defaultCurrency = fromAccountState.selectedAccount?.currencyCode

            if (defaultCurrency != null) {
                selectCurrency(defaultCurrency, true)
            } else {
                selectCurrency(availableCurrencies.first(), true)
            }
        }
    }

    override fun applyTemplate(transferModel: TemplateInfoModel) {
        transferModel.run {
            // Going through the selection handlers means that applying a destination refreshes
            // currencies and disables the button, just as a manual pick does.
            transferModel.fromAccount?.let { onFromAccountSelected(it) }
            transferModel.toAccount?.let { onToAccountSelected(it) }

            amountState.setAmount(amount)
            amount?.let { amountLiveData.value = it }
            transferFormState.rateField.text = negotiatedRate
            // Qualified so that inside run it sets the view model's transferDate and not a member
            // of the template.
            executionDate?.let { this@BetweenMyAccountsViewModel.transferDate = it }
        }
    }

    override fun onFieldChanged(creditAccountFieldId: String?, isAccountField: Boolean) {
        // Filtered items refresh on every change; sending is then skipped only while
        // loadingLiveData2 is exactly true, so a null value still proceeds.
        updateFilteredItems()

        if (loadingLiveData2.value == true) {
            return
        }

        // The parameters map directly: isAccountField becomes confirm and creditAccountFieldId
        // becomes otp.
        val requestData = TransferBetweenMyAccountRequest(
            fromAccountId = fromAccountState.selectedAccount?.id,
            toAccountId = toAccountState.selectedAccount?.id,
            amount = amountState.amount,
            executionDate = transferFormState.dateField.date?.formatDayMonthYear(),
            confirm = isAccountField,
            otp = creditAccountFieldId,
            negotiatedRate = transferFormState.rateField.text,
            referenceOtp = transferOtpReference
        )

        repository.executeTransfer(BaseRequest(requestData))
    }

    override fun onToAccountSelected(account: AccountModel) {
        toAccountState.setSelectedAccount(account)
        refreshCurrencies()

        // The button is disabled after the currency refresh each time a destination is chosen.
        buttonEnabledLiveData.value = false
    }
}
