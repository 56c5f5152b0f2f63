package app.transfer2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.payment.PaymentFormBase
import app.payment.TransferFormState
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferBetweenMyAccountRequest
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.between_my_accounts.TransferBetweenRepository
import utils.formatDayMonthYear

class BetweenMyAccountsViewModel(application: Application) : TransferViewModel(application, TransferBetweenRepository::class) {
    private val transferFormState = TransferFormState(1)
    
    private val repository = getRepository<TransferBetweenRepository>()

    /**
     * Built lazily from the form state's items; later changes reach observers only through this
     * LiveData.
     */
    val templatesLiveData by lazy {
        MutableLiveData(transferFormState.getItems())
    }

    init {
        // Mirrors every amount selection into amountLiveData so the UI stays in sync with the
        // state.
        amountState.onAmountSelected = { amountLiveData.value = it }
    }

    override fun onTitleChanged(templateName: String) {
        val transferInfo = SaveTransferTemplateRequest(
            templateName = templateName,
            fromAccount = fromAccountState.account?.id,
            toAccount = toAccountState.account?.id,
            amount = amountState.amount,
            currencyCode = transferFormState.currencyField.value,
            ratePrice = transferFormState.rateField.value,
            hasModifications = hasPendingChange,
            modifications = pendingTitle,
            executionDate = transferFormState.dateField.date?.formatDayMonthYear()
        )
        // Progress updates from the save are pushed straight to progressLiveData.
        repository.saveTransferTemplate("FUNC027", transferInfo) { progressLiveData.value = it }
    }

    override fun getTransferState(): PaymentFormBase {
        return transferFormState
    }

    override fun getItemsSource(): MutableLiveData<ArrayList<ItemType>> {
        return templatesLiveData
    }

    override fun refreshCurrencies() {
        // A set, so the same currency on both accounts counts once.
        val currencies = HashSet<String>()

        fromAccountState.account?.currencyCode?.let { fromCurrency ->
            currencies.add(fromCurrency)

            // The source account's currency is always forced as the selected one on refresh.
            selectCurrency(fromCurrency, true)
        }

        toAccountState.account?.currencyCode?.let { toCurrency -> currencies.add(toCurrency) }

        currencySetLiveData.value = currencies

        // The rate is shown only when the two accounts use different currencies.
        setExchangeRateVisible(currencies.size > 1)
    }

    override val transferRepository: TransferRepository
        get() = repository

    override fun onAvailableCurrenciesChanged(availableCurrencies: Set<String>) {
        // Keeps the current currency when still allowed; otherwise prefers the source account's
        // currency.
        if (!availableCurrencies.contains(amountCurrencyCode)) {
            val defaultCurrency = fromAccountState.account?.currencyCode

            if (defaultCurrency != null) {
                selectCurrency(defaultCurrency, true)
            } else {
                // first() throws on an empty set, so this branch expects at least one currency.
                selectCurrency(availableCurrencies.first(), true)
            }
        }
    }

    override fun applyTemplate(transferModel: TemplateInfoModel) {
        transferModel.run {
            // Selection handlers run first, so currencies refresh before the amount and rate are
            // applied.
            transferModel.fromAccount?.let { onFromAccountSelected(it) }
            transferModel.toAccount?.let { onToAccountSelected(it) }

            amountState.setAmount(amount)
            amount?.let { amountLiveData.value = it }
            transferFormState.rateField.negotiatedRate = negotiatedRate
            executionDate?.let { this@BetweenMyAccountsViewModel.transferDate = it }
        }
    }

    override fun onFieldChanged(creditAccountFieldId: String, isAccountField: Boolean) {
        updateFilteredItems()

        // Skips sending a request while one is loading, but the filtered items are still updated
        // first.
        if (loadingLiveData2.value == true) {
            return
        }

        val requestData = TransferBetweenMyAccountRequest(
            fromAccount = fromAccountState.account?.id,
            toAccount = toAccountState.account?.id,
            amount = amountState.amount,
            executionDate = transferFormState.dateField.date?.formatDayMonthYear(),
            requestDataExists = isAccountField,
            transferCodeInfo = creditAccountFieldId,
            transferRate = transferFormState.rateField.value,
            otpReference = transferOtpReference
        )

        repository.executeTransfer(BaseRequest(requestData))
    }

    override fun onToAccountSelected(account: AccountModel) {
        toAccountState.setAccount(account)
        refreshCurrencies()

        // The button is disabled after the destination changes until the form is validated again.
        buttonEnabledLiveData.value = false
    }
}
