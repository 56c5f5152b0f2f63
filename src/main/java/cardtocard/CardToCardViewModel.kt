/*
 * Keeps the card-to-card form and turns it into requests. The selected recipient option decides
 * whether the beneficiary goes out as typed once-off details or as the saved one. The same fields
 * feed both the transfer request and the template-save request, and applyTemplate fills the form
 * back in from a template.
 */
package cardtocard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.dashboard.details.getRepository
import app.payment.PaymentFormBase
import app.payment.TransferForm
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.data.models.constants.ApiTransactionType
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.requests.CardToCardRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.card_to_card.CardPaymentRepository

class CardToCardViewModel(application: Application) : TransferViewModel(application, CardPaymentRepository::class) {

    private val formState = TransferForm(0)
    private val repository: CardPaymentRepository = getRepository()
    private val formItemsLiveData by lazy { MutableLiveData(formState.items) }

    override val transferRepository: TransferRepository
        get() = repository

    override val transferState: PaymentFormBase
        get() = formState

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = formItemsLiveData

    /**
     * Only the NEW option sends the typed name and account, with saveBeneficiary false, while
     * SAVED sends the saved beneficiary instead, so at most one of the two is non-null in any
     * request.
     */
    private fun onceOffBeneficiary() = when (recipientState.selectedValue) {
        PaymentFormBase.TransferOption.NEW.optionTitle -> BeneficiaryInfoModel(
            beneficiaryName = formState.beneficiaryName.text,
            beneficiaryAccount = formState.accountNumber.text,
            saveBeneficiary = false
        )
        else -> null
    }

    private fun savedBeneficiary() = when (recipientState.selectedValue) {
        PaymentFormBase.TransferOption.SAVED.optionTitle -> beneficiaryState.savedBeneficiary
        else -> null
    }

    /**
     * Only fields the template has overwrite the form: with fromAccount null the selected account
     * stays, while purpose is set whatever the template holds.
     */
    override fun applyTemplate(templateInfo: TemplateInfoModel) {
        templateInfo.fromAccount?.let { onFromAccountSelected(it) }
        templateInfo.amount?.let {
            // Written to amountState, which both requests read, and to amountLiveData as well.
            amountState.setAmount(it)
            amountLiveData.value = it
        }
        formState.purpose.setText(templateInfo.purpose)
    }

    /**
     * Refreshes the filtered items on every call but sends the transfer only while
     * loadingLiveData2 is not true, so a call during a running request changes just the list.
     * fieldName goes out as otp and checked as confirm.
     */
    override fun onFieldChanged(fieldName: String?, checked: Boolean) {
        updateFilteredItems()
        if (loadingLiveData2.value == true) return
        repository.executeTransfer(
            BaseRequest(
                CardToCardRequest(
                    fromAccountId = fromAccountState.selectedAccount?.id,
                    savedBeneficiary = savedBeneficiary(),
                    beneficiaryOnceOff = onceOffBeneficiary(),
                    amount = amountState.amount,
                    purpose = formState.purpose.text,
                    confirm = checked,
                    otp = fieldName,
                    referenceOtp = transferOtpReference
                )
            )
        )
    }

    /**
     * Saves the form as a template named title, with hasPendingChange as editTemplate and
     * pendingTitle as the template id; the reply goes out with postValue, which may be called from
     * any thread.
     */
    override fun onTitleChanged(title: String) {
        repository.saveTransferTemplate(
            ApiTransactionType.PAYMENT_CARD_TO_CARD,
            SaveTransferTemplateRequest(
                templateName = title,
                fromAccountId = fromAccountState.selectedAccount?.id,
                beneficiaryOnceOff = onceOffBeneficiary(),
                beneficiarySaved = savedBeneficiary(),
                amount = amountState.amount,
                purpose = formState.purpose.text,
                editTemplate = hasPendingChange,
                onlineTransactionTemplateId = pendingTitle
            )
        ) { messageLiveData.postValue(it) }
    }
}
