/*
 * Holds the state of the international transfer form and turns it into requests. The form widgets
 * live in formState, which also supplies the item list exposed through itemsSource.
 * handleReferenceClick fetches dropdown reference lists into referenceList for the fragment to
 * show. onFieldChanged reads the form fields into a TransferInternationalRequest and executes it,
 * onTitleChanged packs nearly the same fields into a template save request, and applyTemplate
 * writes a saved template back into the fields. The beneficiary goes into either a saved or a
 * once-off model depending on the selected recipient option.
 */
package app.transfer.form

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.payment.InternationalTransferScreen
import app.payment.PaymentFormBase
import app.payment.PaymentFormBase.TransferOption
import app.payment.PaymentFormField
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferInternationalRequest
import com.teltevo.nativeapp.data.models.response.DropDownValueModel
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.international.TransferInternationalRepository
import com.teltevo.nativeapp.repositories.SystemRepository

class InternationalTransferViewModel(application: Application) :
    TransferViewModel(application, TransferInternationalRepository::class) {

    /**
     * Filled by handleReferenceClick just before its callback runs and read by
     * showReferenceDialog; it holds the last list loaded, whichever field requested it.
     */
    @JvmField
    var referenceList: List<ReferenceModel>? = null

    /**
     * Looked up once at construction and cast to the international repository; it serves
     * transferRepository as well as the execute and template-save calls below.
     */
    private val repository = repositories[TransferInternationalRepository::class.java] as TransferInternationalRepository
    @JvmField
    val formState = InternationalTransferScreen()

    /**
     * Lazy, so the MutableLiveData is created with formState.items on the first read of
     * itemsSource and the same instance is returned on every later read.
     */
    val optionsLiveData = lazy { MutableLiveData(formState.items) }

    override val transferState: PaymentFormBase
        get() = formState

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = optionsLiveData.value

    init {
        // A RUB amount locks the VO code input; any other currency unlocks it and clears
        // its text.
        amountState.onChange = { amount ->
            if (amount.currencyCode == "RUB") {
                // Only an exact "RUB" code locks the input, and the locked field keeps whatever
                // text it had.
                formState.beneficiaryTaxCodeInput.enabled = false
            } else {
                formState.beneficiaryTaxCodeInput.apply {
                    enabled = true
                    setText(null)
                }
            }
        }
    }

    override val transferRepository: TransferRepository
        get() = repository

    // Loads the system reference list that belongs to the field, then calls onLoaded
    fun handleReferenceClick(field: PaymentFormField, onLoaded: () -> Unit) {
        // Maps the tapped field to its system reference type id; for example PURPOSE_OF_PAYMENT
        // requests the PAYMENT_PURPOSE_TYPE list.
        val id = when (field) {
            PaymentFormField.COMMISSION_TYPE -> SystemReferenceTypes.COMMISSION_TYPE.id
            PaymentFormField.RECIPIENT_TYPE -> SystemReferenceTypes.RECIPIENT_TYPE.id
            PaymentFormField.RESIDENCE -> SystemReferenceTypes.RESIDENCE.id
            PaymentFormField.PURPOSE_OF_PAYMENT -> SystemReferenceTypes.PAYMENT_PURPOSE_TYPE.id
            PaymentFormField.FREQUENCY_OPTIONS_SELECTION -> SystemReferenceTypes.TRANSFER_FREQUENCIES.id
            else -> ""
        }
        val systemRepository = repositories[SystemRepository::class.java] as SystemRepository
        systemRepository.getSystemReference(id) { references ->
            referenceList = references.referenceList
            // referenceList is assigned before the callback because the fragment's callback reads
            // it to build the bottom sheet.
            onLoaded()
        }
    }


    /**
     * Builds and executes a transfer from the current form; value is sent as the OTP and changed
     * as the confirm flag.
     */
    override fun onFieldChanged(value: String?, changed: Boolean) {
        // Item filtering runs on every call, even when the loading check below stops the request.
        updateFilteredItems()
        // A null loading value counts as not loading, so the request goes ahead.
        if (loadingLiveData2.value == true) {
            return
        }
        val account = fromAccountState.selectedAccount
        val fromAccountNumber = account?.id
        // apply changes the saved beneficiary object itself, so the dropdown ids copied here stay
        // on beneficiaryState.savedBeneficiary after the request.
        val savedBeneficiary = if (recipientState.selectedValue == TransferOption.SAVED.optionTitle) {
            beneficiaryState.savedBeneficiary?.apply {
                paymentPurpose = formState.paymentPurpose.selected?.id
                residence = formState.residence.selected?.id
                recipientType = formState.recipientType.selected?.id

            }
        } else null
        // The intermediary BIC is carried in the bic field's hint and the main BIC in value.
        val newRecipient = if (recipientState.selectedValue == TransferOption.NEW.optionTitle) {
            BeneficiaryInfoModel(
                beneficiaryName = formState.beneficiaryName.text,
                beneficiaryAccount = formState.accountNumber.text,
                beneficiaryAddress = formState.beneficiaryAddress.text,
                bic = formState.bicItem.value, saveBeneficiary = formState.saveBeneficiaryItem.checked,
                intermediaryBic = formState.bicItem.hint,
                recipientType = formState.recipientType.selected?.id,
                residence = formState.residence.selected?.id,
                paymentPurpose = formState.paymentPurpose.selected?.id
            )
        } else null
        val amount = amountState.amount
        val date = transferDate
        val rate = formState.negotiatedRate.text
        val infoToSelf = formState.purpose.text
        val infoToRecipient = formState.infoToRecipient.text
        val amountText = formState.beneficiaryTaxCodeInput.text
        // favoriteText comes from the description input through buildDescription.
        val description = buildDescription()
        val commissionAccount = formState.commissionAccount.selectedAccount?.id
        val commissionType = formState.commissionType.selected?.id
        val origin = formState.nhhInput.text
        val intermediaryBank = formState.kppInput.text
        val swift = formState.correspondentAccountInput.text
        // At most one of savedBeneficiary and beneficiaryOnceOff is non-null, since each depends
        // on a different value of recipientState.selectedValue; with any other value both are null
        // and the request carries no beneficiary.
        val request = TransferInternationalRequest(
            fromAccountId = fromAccountNumber,
            savedBeneficiary = savedBeneficiary,
            beneficiaryOnceOff = newRecipient,
            amount = amount,
            negotiatedRate = rate,
            voCode = amountText,
            purpose = infoToSelf,
            infoToRecipient = infoToRecipient,
            commissionType = commissionType,
            commissionAccountId = commissionAccount,
            confirm = changed,
            otp = value,
            executionDate = date,
            favoriteText = description,
            kpp = intermediaryBank,
            inn = origin,
            correspondentAccount = swift, referenceOtp = transferOtpReference,
        )
        // No result callback is passed here, unlike the template save below.
        repository.executeTransfer(BaseRequest(data = request))
    }

    /**
     * Saves the current form as a template named templateName; unlike onFieldChanged it has no
     * loading check and sends no OTP, confirm flag or favorite text.
     */
    override fun onTitleChanged(templateName: String) {
        val account = fromAccountState.selectedAccount
        val fromAccountNumber = account?.id
        val newRecipient = if (recipientState.selectedValue == TransferOption.NEW.optionTitle) {
            BeneficiaryInfoModel(
                beneficiaryName = formState.beneficiaryName.text,
                beneficiaryAccount = formState.accountNumber.text,
                beneficiaryAddress = formState.beneficiaryAddress.text,
                bic = formState.bicItem.value, saveBeneficiary = formState.saveBeneficiaryItem.checked,
                intermediaryBic = formState.bicItem.hint,
                recipientType = formState.recipientType.selected?.id,
                residence = formState.residence.selected?.id,
                paymentPurpose = formState.paymentPurpose.selected?.id,
            )
        } else null


        val amount = amountState.amount
        val date = transferDate
        val rate = formState.negotiatedRate.text
        val infoToSelf = formState.purpose.text
        val infoToRecipient = formState.infoToRecipient.text
        val amountText = formState.beneficiaryTaxCodeInput.text
        // The pending-change flag and title are passed on as editTemplate and
        // onlineTransactionTemplateId.
        val changeFlag = hasPendingChange
        val changeTitle = pendingTitle
        val commissionAccount = formState.commissionAccount.selectedAccount?.id
        val commissionType = formState.commissionType.selected?.id

        val origin = formState.nhhInput.text
        val intermediaryBank = formState.kppInput.text
        val swift = formState.correspondentAccountInput.text

        // The saved beneficiary is attached only when the saved option is selected; its dropdown
        // values are then overwritten.
        val savedBeneficiary = if (recipientState.selectedValue != TransferOption.SAVED.optionTitle) null else beneficiaryState.savedBeneficiary?.apply {
            if (recipientState.selectedValue == TransferOption.SAVED.optionTitle) {
                paymentPurpose = formState.paymentPurpose.selected?.id
                residence = formState.residence.selected?.id
                recipientType = formState.recipientType.selected?.id
            }
        }
        val template = SaveTransferTemplateRequest(
            templateName = templateName,
            fromAccountId = fromAccountNumber,
            beneficiaryOnceOff = newRecipient,
            beneficiarySaved = savedBeneficiary,
            amount = amount,
            purpose = infoToSelf,
            commissionAccountId = commissionAccount,
            negotiatedRate = rate,
            commissionType = commissionType,
            voCode = amountText,
            infoToRecipient = infoToRecipient,
            executionDate = date,
            kpp = intermediaryBank,
            correspondentAccount = swift,
            editTemplate = changeFlag,
            onlineTransactionTemplateId = changeTitle,
            inn = origin,
        )
        // The value handed to the callback is posted to messageLiveData for observers of the
        // screen.
        repository.saveTransferTemplate(transactionType = "FUNC004", template) {
            messageLiveData.value = it
        }
    }


    private fun buildDescription() = formState.descriptionInput.text

    /**
     * Fills the form from a template; the INN and KPP fields are locked so they cannot be
     * edited.
     */
    override fun applyTemplate(model: TemplateInfoModel) {
        // The form's currency is taken from the template's from-account.
        fromAccountState.setSelectedAccount(model.fromAccount)
        val item = model.fromAccount
        formState.setCurrency(item?.currencyCode ?: "")
        formState.apply {
            kppInput.enabled = false
            nhhInput.enabled = false
        }


        // A template beneficiary switches the form to the new-recipient option and fills the
        // once-off fields that are read when that option is selected.
        model.toBeneficiary?.let {
            onOptionSelected(TransferOption.NEW)
            formState.beneficiaryName.setText(it.name)
            // A beneficiary with no accounts leaves the account number and BIC empty.
            formState.accountNumber.setText(it.accounts.firstOrNull()?.accountNumber)
            val bic = it.accounts.firstOrNull()?.bic?.bicCode

            formState.bicItem.value = bic
            // The BIC error is cleared only when a BIC was found, so a template without one keeps
            // any existing error.
            if (bic != null) {
                formState.bicItem.errorMessage = null
            }
        }
        // The intermediary BIC goes into the bic item's hint, the same place onFieldChanged and
        // onTitleChanged read intermediaryBic from, so it round-trips through a saved template.
        model.intermediaryBIC?.let {
            formState.bicItem.hint = it
            formState.bicItem.errorMessage = null
        }
        amountState.setAmount(model.amount)
        // amountLiveData is only overwritten when the template has an amount.
        model.amount?.let { amountLiveData.value = it }
        formState.negotiatedRate.setText(model.negotiatedRate)

        // Residence, recipient type and payment purpose all come from the beneficiary's first
        // account and are set as dropdown selections built from their id and name.
        model.toBeneficiary?.accounts?.first()?.residence?.let {
            formState.residence.setSelectedValue(DropDownValueModel(id = it.id, value = it.name ?: ""))
        }
        model.toBeneficiary?.accounts?.first()?.recipientType?.let {
            formState.recipientType.setSelectedValue(
                DropDownValueModel(
                    id = it.id,
                    value = it.name ?: ""
                )
            )
        }
        model.toBeneficiary?.accounts?.first()?.paymentPurpose?.let {
            formState.paymentPurpose.setSelectedValue(
                DropDownValueModel(
                    id = it.id,
                    value = it.name ?: ""
                )
            )
        }

        model.commissionType?.let {
            formState.commissionType.setSelectedValue(DropDownValueModel(id = it.id, value = it.name ?: ""))
        }
        formState.purpose.setText(model.purpose)
        formState.infoToRecipient.setText(model.infoToRecipient)

        // setSelectedAccount is called even when the template has no commission account.
        formState.commissionAccount.setSelectedAccount(model.commissionAccount)
        // A template with a voCode puts it into the VO code input and locks that field.
        model.voCode?.let {
            formState.beneficiaryTaxCodeInput.setText(it)
            formState.beneficiaryTaxCodeInput.enabled = false
        }

    }

}
