/*
 * Keeps the quick-pay transfer form state and sends a QuickPayTransferRequest through its
 * repository each time a field changes and no load is running. Editing the phone number clears and
 * disables the receiver field and publishes a list holding only that field. applyTemplate copies
 * the account, destination, amount, rate and purpose from a saved template into the form.
 */
package app.ui.sheet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.dashboard.details.getRepository
import app.payment.PaymentFormBase
import app.payment.TransferFormState
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.data.models.constants.DestinationEnum
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.QuickPayTransferRequest
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.quick_pay.QuickPayTransferRepository

class QuickPayViewModel(application: Application) : TransferViewModel(application, QuickPayTransferRepository::class) {

    /**
     * The cast throws if formState.items is not an ArrayList; being lazy, it runs on first read,
     * after formState exists.
     */
    override val itemsSource: MutableLiveData<ArrayList<ItemType>> by lazy { MutableLiveData(formState.items as ArrayList<ItemType>) }
    override val itemsLiveData: MutableLiveData<ArrayList<ItemType>> by lazy { MutableLiveData() }

    /**
     * Must stay above the init block: initializers run in source order, and init reads this field.
     */
    val formState: TransferFormState = TransferFormState(0)

    private val quickPayRepository: QuickPayTransferRepository =
            getRepository<QuickPayTransferRepository>()

    init {
        formState.phoneNumberField.onTextChanged = {
            formState.receiverField.setText(null)
            formState.receiverField.enabled = false
            itemsLiveData.value = arrayListOf<ItemType>(formState.receiverField)
        }
    }

    override val transferRepository: TransferRepository get() = quickPayRepository

    override val transferState: PaymentFormBase get() = formState

    /**
     * If a template has no beneficiary, or its first account has no number, only the destination
     * is set, as it is for a template beneficiary with an empty accounts list.
     */
    override fun applyTemplate(model: TemplateInfoModel) {
        fromAccountState.setSelectedAccount(model.fromAccount)
        model.toBeneficiary?.let {
            it.accounts.firstOrNull()?.accountNumber?.let {
                destinationState.value = it
                // The account number is set and validated before the destination is chosen, so
                // selecting the destination sees it.
                validatePhoneNumber(it)
            }
            onDestinationSelected(DestinationEnum.CUSTOMER_ACCOUNT.title)
        } ?: onDestinationSelected(DestinationEnum.CUSTOMER_ACCOUNT.title)
        // Given even a null amount, while amountLiveData is updated only for a non-null one.
        amountState.setAmount(model.amount)
        model.amount?.let {
            amountLiveData.value = it
        }
        formState.negotiatedRateField.setText(model.negotiatedRate)
        formState.purposeField.setText(model.purpose)
    }

    override fun onFieldChanged(itemTitle: String?, status: Boolean) {
        // The item list is filtered even while loading; only sending a request is skipped then.
        updateFilteredItems()
        if (getLoadingLiveData().value == true) return
        // Spaces are removed from the phone number, so "12 34 56" is sent as "123456"; a
        // destination title that matches no option falls back to CUSTOMER_ACCOUNT.
        val request = QuickPayTransferRequest(
                fromAccountState.selectedAccount?.id,
                amountState.amount,
                formState.phoneNumberField.text?.replace("\\s".toRegex(), ""),
                DestinationEnum.byTitle(formState.quickPayDestinationField.text)?.optionTitle
                        ?: DestinationEnum.CUSTOMER_ACCOUNT.optionTitle,
                formState.purposeField.value,
                status,
                itemTitle,
                transferOtpReference
        )
        transferRepository.executeTransfer(BaseRequest(request))
    }

    /**
     * Template name changes are ignored here.
     */
    override fun onTitleChanged(templateName: String) {}
}
