/*
 * Deposit replenishment view model that plugs the deposit repository and the
 * DepositReplenishmentState form into the shared transfer flow. On creation it loads the transfer
 * frequency reference list and republishes the form items. Each field change rebuilds an
 * AmendDepositTransferRequest from the account, amount, date and regular-payment state, and sends
 * it unless a load is running. It also applies templates, saves the form as a template, and
 * recomputes the currency set when the destination account changes.
 */
package app.transfers.deposit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.payment.DepositReplenishmentState
import app.payment.PaymentFormBase
import app.transfer.TransferViewModel
import app.dashboard.details.getRepository
import api.ItemType
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.requests.AmendDepositTransferRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.deposit_replenishment.TransferDepositRepository
import com.teltevo.nativeapp.repositories.SystemRepository
import com.teltevo.vtbarmenia.R
import utils.formatDayMonthYear

class TransferDepositViewModel(application: Application) : TransferViewModel(application, TransferDepositRepository::class) {

    /**
     * Stays null until the system reference call returns; both the fragment's picker and the
     * frequency id lookup read it.
     */
    var frequencies: List<ReferenceModel>? = null

    val formState = DepositReplenishmentState()
    override val transferState: PaymentFormBase
        get() = formState

    val depositRepository = getRepository<TransferDepositRepository>()

    override val transferRepository: TransferRepository
        get() = depositRepository

    /**
     * Created on first access to itemsSource and seeded with the form's item list.
     */
    private val formItemsLiveData by lazy { MutableLiveData<ArrayList<ItemType>>(formState.items) }
    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = formItemsLiveData

    init {
        // Mirrors every amount edit into amountLiveData.
        amountState.onChange = {
            amountLiveData.value = it
        }

        getRepository<SystemRepository>().getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) {
            frequencies = it.referenceList
            // The list is posted again after frequencies arrive, so observers redraw the form.
            itemsSource.value = formState.items
        }
    }

    override fun onFieldChanged(pin: String?, hasConfirmation: Boolean) {
        updateFilteredItems()
        // Filtered items are refreshed first, but a change made while loading is true sends no
        // request.
        if (getLoadingLiveData().value == true) {
            return
        }
        // The frequency id comes from matching the input text against reference names: input
        // "Monthly" picks the entry named "Monthly", and no match or no loaded list sends null.
        depositRepository.executeTransfer(BaseRequest(AmendDepositTransferRequest(
            fromAccountState.selectedAccount?.id,
            toAccountState.selectedAccount?.id,
            amountState.amount,
            formState.executionDateInput.date?.formatDayMonthYear(),
            VTBApp.getString(R.string.Deposit_Replenishment),
            hasConfirmation,
            pin,
            transferOtpReference,
            formState.regularPayment.enabled,
            frequencies?.firstOrNull { it.name == formState.frequencyInput.text }?.id,
            formState.regularPayment.range?.first?.formatDayMonthYear(),
            formState.regularPayment.range?.second?.formatDayMonthYear(),
        )))

    }

    override fun applyTemplate(model: TemplateInfoModel) {
        model.fromAccount?.let { onFromAccountSelected(it) }
        model.toAccount?.let { onToAccountSelected(it) }
        // setAmount receives the template amount even when it is null, but amountLiveData changes
        // only for a non-null amount.
        amountState.setAmount(model.amount)
        model.amount?.let { amountLiveData.value = it }
        formState.negotiatedRateInput.setText(model.negotiatedRate)
        model.executionDate?.let { transferDate = it }
    }

    override fun onTitleChanged(templateName: String) {
        // Sends the fixed code "FUNC054", with hasPendingChange as the edit flag and pendingTitle
        // as the template id; the reply is posted to messageLiveData.
        depositRepository.saveTransferTemplate("FUNC054", SaveTransferTemplateRequest(
                templateName = templateName,
                fromAccountId = fromAccountState.selectedAccount?.id,
                toAccountId = toAccountState.selectedAccount?.id,
                amount = amountState.amount,
                negotiatedRate = formState.negotiatedRateInput.text,
                executionDate = formState.executionDateInput.date?.formatDayMonthYear(),
                editTemplate = hasPendingChange,
                onlineTransactionTemplateId = pendingTitle
            )) {
            messageLiveData.value = it
        }
    }

    override fun onToAccountSelected(model: AccountModel) {
        toAccountState.setSelectedAccount(model)

        refreshCurrencies()
        // The submit button is disabled after every destination change.
        buttonEnabledLiveData.value = false
    }

    override fun refreshCurrencies() {
        // A set collapses matching codes: AMD to AMD gives one entry and hides the exchange rate,
        // while AMD to USD gives two and shows it.
        val currencies = hashSetOf<String>()
        fromAccountState.selectedAccount?.currencyCode?.let {
            currencies.add(it)
            // The source account's currency becomes the selected amount currency.
            selectCurrency(it, true)
        }
        toAccountState.selectedAccount?.currencyCode?.let {
            currencies.add(it)
        }
        currencySetLiveData.value = currencies
        setExchangeRateVisible(currencies.size > 1)
    }

    override fun onAvailableCurrenciesChanged(availableCurrencies: Set<String>) {
        // If the current amount currency is no longer offered, it falls back to the source
        // account's currency. When that is missing, it takes the first available code, and first()
        // throws on an empty set.
        if (!availableCurrencies.contains(amountCurrencyCode)) {
            fromAccountState.selectedAccount?.currencyCode?.let {
                selectCurrency(it, true)
            } ?: selectCurrency(availableCurrencies.first(), true)
        }
    }
}
