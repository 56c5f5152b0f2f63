/*
 * Shared catalogue of transfer-form list items, each built once when the form is constructed. Many
 * extra property names return the same object as the field they follow. A subclass picks which
 * items appear by supplying items, and sets transferType for the header. Because the names share
 * one instance, something written through amountInput is seen through amountItem and
 * getAmountItem(). reset() clears what was entered for the beneficiary between attempts.
 * updateCurrency relabels the amount's currency while keeping its number.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import api.ItemType
import api.ValidatedField
import app.amountinput.InputType
import app.listitems.AmountInputItem
import app.listitems.BeneficiaryValidationItem
import app.listitems.DateRangePickerItem
import app.listitems.DropDownItem
import app.listitems.GeneralHeaderItem
import app.listitems.IconHeaderItem
import app.listitems.QuickpayPhoneValidationItem
import app.listitems.RadioButtonPickerItem
import app.listitems.SaveBeneficiaryCheckboxItem
import app.listitems.SelectBeneficiaryItem
import app.listitems.SelectBicItem
import app.listitems.SelectDateItem
import app.listitems.SelectFrequencyOptionItem
import app.listitems.SelectQuickPayDestinationItem
import app.listitems.SelectTransferExecutionOptionItem
import app.listitems.SelectableAccountItem
import app.listitems.SeparatorHeaderItem
import app.listitems.SimpleIconItem
import app.listitems.SolidButtonItem
import app.listitems.TextInputItem
import app.listitems.TransferExchangeRateItem
import app.model.RadioButtonOption
import app.model.RadioButtonPickerData
import app.model.TitleSubtitleData
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType
import com.teltevo.vtbarmenia.R
import dashboard.SimpleTextData
import java.util.ArrayList

/**
 * The fields every transfer form is built from. Each form lists the ones it shows in items; the
 * view models reach the same fields under the names they use.
 */
abstract class PaymentFormBase {

    /**
     * Whether the beneficiary is taken from saved ones or entered anew; selectBeneficiaryTypeItem
     * shows these titles as radio options.
     */
    enum class TransferOption(val label: Int) {
        SAVED(R.string.saved_beneficiary),
        NEW(R.string.new_beneficiary);

        val optionTitle: String
            get() = VTBApp.getString(label)

        companion object {
            // Built once, when the enum class is first used, from the titles resolved at that
            // moment. It turns a selected radio title back into its option, for example the
            // new_beneficiary title into NEW.
            @JvmField
            val map: Map<String, TransferOption> = values().associateBy { it.optionTitle }
        }
    }

    /**
     * fields() reads this list, and reset() clears errors only on items it contains.
     */
    abstract val items: ArrayList<ItemType>

    abstract val transferType: TransferType

    /**
     * A new header is built on every read, from transferType's title and icon.
     */
    val headerItem: IconHeaderItem
        get() = IconHeaderItem(
            GeneralHeaderItem(SimpleTextData(transferType.title), R.dimen.defaultHeaderViewHolderTopMargin),
            transferType.icon
        )

    /**
     * fromAccountItem, fromAccountField, accountField and getSourceAccountItem() all return this
     * one object.
     */
    @JvmField
    val sourceAccountItem = SelectableAccountItem<PaymentFormField>(PaymentFormField.FROM_ACCOUNT, R.string.from_account, R.string.select_account, 0)
    val fromAccountItem get() = sourceAccountItem
    val fromAccountField get() = sourceAccountItem
    val accountField get() = sourceAccountItem
    fun getSourceAccountItem() = sourceAccountItem
    /**
     * Open so a subclass can take the source account from elsewhere; by default it is the
     * selector's current account, or null before one is chosen.
     */
    open val sourceAccount: AccountModel?
        get() = sourceAccountItem.selectedAccount

    @JvmField
    val directionItem = SimpleIconItem<PaymentFormField>(PaymentFormField.ARROW_ICON)
    @JvmField
    val arrowIcon = directionItem
    @JvmField
    val toSectionHeader = directionItem

    /**
     * toAccountItem and toAccountField are the same object.
     */
    @JvmField
    val destinationAccountItem = SelectableAccountItem<PaymentFormField>(PaymentFormField.TO_ACCOUNT, R.string.destination_account, R.string.select_account, 0)
    @JvmField
    val toAccountItem = destinationAccountItem
    val toAccountField get() = destinationAccountItem

    @JvmField
    val selectBeneficiaryItem = SelectBeneficiaryItem<PaymentFormField>(PaymentFormField.SELECT_BENEFICIARY)
    @JvmField
    val beneficiaryPicker = selectBeneficiaryItem
    val beneficiaryField get() = selectBeneficiaryItem

    /**
     * Builds one radio option per TransferOption in declaration order and marks SAVED. It sets
     * selectedValue to SAVED's title as well, so the item's value matches the marked option from
     * the start.
     */
    @JvmField
    val selectBeneficiaryTypeItem = RadioButtonPickerItem<PaymentFormField>(
        PaymentFormField.SELECT_BENEFICIARY_TYPE,
        RadioButtonPickerData(R.string.beneficiary_type, TransferOption.values().map { RadioButtonOption(it.optionTitle, it == TransferOption.SAVED, 4) })
    ).apply { selectedValue = TransferOption.SAVED.optionTitle }
    @JvmField
    val beneficiaryTypePicker = selectBeneficiaryTypeItem
    val recipientPicker get() = selectBeneficiaryTypeItem

    /**
     * beneficiaryAccountItem, beneficiaryAccountField, beneficiaryAccount, accountNumberField and
     * accountNumber all return this same input.
     */
    @JvmField
    val beneficiaryAccountInput = BeneficiaryValidationItem<PaymentFormField>(PaymentFormField.BENEFICIARY_ACCOUNT_NUMBER, R.string.beneficiary_account_number, 34, true, 0)
    @JvmField
    val beneficiaryAccountItem = beneficiaryAccountInput
    val beneficiaryAccountField get() = beneficiaryAccountInput
    val beneficiaryAccount get() = beneficiaryAccountInput
    val accountNumberField get() = beneficiaryAccountInput
    val accountNumber get() = beneficiaryAccountInput

    /**
     * Editable and not optional, so input() makes it required.
     */
    @JvmField
    val beneficiaryCardNumberInput = input(PaymentFormField.BENEFICIARY_CARD_NUMBER, R.string.beneficiary_card_number, InputType.NUMBER, 16)

    @JvmField
    val beneficiaryNameInput = input(PaymentFormField.BENEFICIARY_NAME, R.string.beneficiary_name, InputType.TEXT, 70)
    @JvmField
    val beneficiaryNameField = beneficiaryNameInput
    fun beneficiaryNameField() = beneficiaryNameInput
    val beneficiaryName get() = beneficiaryNameInput

    /**
     * Read-only, so input() leaves it not required even though it is not marked optional.
     */
    @JvmField
    val beneficiaryFoundItem = input(PaymentFormField.BENEFICIARY_FOUND_READ_ONLY, R.string.beneficiary_name, InputType.TEXT, 140, readOnly = true)
    @JvmField
    val beneficiaryDetailsField = beneficiaryFoundItem
    val beneficiaryCopyField get() = accountNameField
    val bankName get() = beneficiaryFoundItem

    /**
     * The same item is returned by getSaveBeneficiaryItem.
     */
    @JvmField
    val saveBeneficiaryItem = SaveBeneficiaryCheckboxItem<PaymentFormField>(PaymentFormField.SAVE_BENEFICIARY, VTBApp.getString(R.string.save_beneficiary))
    /**
     * A null argument counts as unchecked. The shared item is changed and returned, so every
     * holder of it sees the new state.
     */
    fun getSaveBeneficiaryItem(checked: Boolean?): SaveBeneficiaryCheckboxItem<PaymentFormField> {
        saveBeneficiaryItem.checked = checked == true
        return saveBeneficiaryItem
    }

    @JvmField
    val phoneNumberInput = QuickpayPhoneValidationItem<PaymentFormField>(PaymentFormField.PHONE_NUMBER_VALIDATOR, R.string.phone_number, VTBApp.getString(R.string.phone_hint))
    val phoneNumberField get() = phoneNumberInput
    val destinationField get() = phoneNumberInput

    @JvmField
    val quickPayDestinationItem = SelectQuickPayDestinationItem<PaymentFormField>(PaymentFormField.DESTINATION_OPTION, R.string.destination_account)
    val quickPayDestinationField get() = quickPayDestinationItem

    /**
     * Read-only, hence not required; ownerNameField and receiverField return it.
     */
    @JvmField
    val recipientNameItem = input(PaymentFormField.QUICK_PAY_BENEFICIARY_NAME, R.string.recipient_name, InputType.TEXT, 70, readOnly = true)
    val ownerNameField get() = recipientNameItem
    val receiverField get() = recipientNameItem

    @JvmField
    val recipientOperatorItem = input(PaymentFormField.QUICK_PAY_BENEFICIARY, R.string.recipient_operator, InputType.TEXT, 70, readOnly = true)

    @JvmField
    val detailsHeader = SeparatorHeaderItem(VTBApp.getString(R.string.details))

    @JvmField
    val amountItem = AmountInputItem<PaymentFormField>(PaymentFormField.AMOUNT_INPUT, 0, 0)
    @JvmField
    val amountInput = amountItem
    fun getAmountItem() = amountItem

    @JvmField
    val exchangeRateItem = TransferExchangeRateItem<PaymentFormField>(PaymentFormField.EXCHANGE_RATE, R.string.exchange_rate)
    val exchangeRateField get() = exchangeRateItem
    fun getExchangeRateItem() = exchangeRateItem

    /**
     * Commission, card fee, total amount and several other read-only items all use the DETAILS id.
     * The id alone can't tell them apart, so compare the objects themselves.
     */
    @JvmField
    val commissionItem = input(PaymentFormField.DETAILS, R.string.commission, InputType.TEXT, 50, readOnly = true)
    val commissionField get() = commissionItem
    val feeField get() = commissionItem
    fun getCommissionInfoItem() = commissionItem

    @JvmField
    val cardFeeItem = input(PaymentFormField.DETAILS, R.string.card_fee, InputType.TEXT, 50, readOnly = true)

    @JvmField
    val totalAmountItem = input(PaymentFormField.DETAILS, R.string.total_amount_to_be_payed, InputType.TEXT, 50, readOnly = true)

    @JvmField
    val commissionTypeItem = DropDownItem<PaymentFormField>(PaymentFormField.COMMISSION_TYPE, VTBApp.getString(R.string.commission_type), true)
    val commissionDropDown get() = commissionTypeItem
    @JvmField
    val commissionType = commissionTypeItem

    @JvmField
    val accountForCommissionItem = SelectableAccountItem<PaymentFormField>(PaymentFormField.ACCOUNT_FOR_COMMISSION, R.string.account_for_commission, R.string.select_account, 0)
    val commissionAccount get() = accountForCommissionItem
    @JvmField
    val commissionAccountItem = accountForCommissionItem

    /**
     * getRecipientTypeItem replaces this with a fresh item on every call, using the given required
     * flag. The old item's selection is not carried over, and anything still holding the old item
     * keeps a separate object.
     */
    @JvmField
    var recipientType = DropDownItem<PaymentFormField>(PaymentFormField.RECIPIENT_TYPE, VTBApp.getString(R.string.recipient_type), false)
    fun getRecipientTypeItem(required: Boolean): DropDownItem<PaymentFormField> =
        DropDownItem<PaymentFormField>(PaymentFormField.RECIPIENT_TYPE, VTBApp.getString(R.string.recipient_type), required)
            .also { recipientType = it }

    var recipientId: String = ""

    val repeatVisible = MutableLiveData(false)
    var otpLoaded = false
    var inProgress = false
    var inputLength = 0
    val otp = MutableLiveData("")

    @JvmField
    val residenceItem = DropDownItem<PaymentFormField>(PaymentFormField.RESIDENCE, VTBApp.getString(R.string.residence), true)
    @JvmField
    val residence = residenceItem

    @JvmField
    val purposeOfPayment = DropDownItem<PaymentFormField>(PaymentFormField.PURPOSE_OF_PAYMENT, VTBApp.getString(R.string.payment_purpose), true)
    val paymentPurpose get() = purposeOfPayment

    @JvmField
    val regionTaxCodesItem = DropDownItem<PaymentFormField>(PaymentFormField.REGION_TAX_CODES, VTBApp.getString(R.string.region_tax_codes), false)

    /**
     * Uses the BANK_BICS id, like bankBicsInput and bicItem.
     */
    @JvmField
    val bankDropDown = DropDownItem<PaymentFormField>(PaymentFormField.BANK_BICS, VTBApp.getString(R.string.bank_name), false)
    @JvmField
    val cityDropDown = DropDownItem<PaymentFormField>(PaymentFormField.DETAILS, VTBApp.getString(R.string.city), false)
    @JvmField
    val branchDropDown = DropDownItem<PaymentFormField>(PaymentFormField.DETAILS, VTBApp.getString(R.string.branch), false)
    @JvmField
    val currencyDropDown = DropDownItem<PaymentFormField>(PaymentFormField.DETAILS, VTBApp.getString(R.string.currency), false)

    @JvmField
    val bankBicsInput = input(PaymentFormField.BANK_BICS, R.string.swift, InputType.TEXT, 11)
    /**
     * Returns bicItem, while bic returns bankBicsInput.
     */
    val swiftField get() = bicItem
    val bic get() = bankBicsInput

    @JvmField
    val bicItem = SelectBicItem<PaymentFormField>(PaymentFormField.BANK_BICS, TitleSubtitleData(VTBApp.getString(R.string.swift), VTBApp.getString(R.string.intermediary_bank_bic)))
    @JvmField
    val bankDetailsItem = BankDetailsItem()

    /**
     * Optional and disabled from creation; it stays disabled until something sets enabled.
     */
    @JvmField
    val intermediaryBankBicInput = input(PaymentFormField.INTERMEDIARY_BANK_BIC, R.string.intermediary_bank_bic, InputType.TEXT, 11, optional = true).also { it.enabled = false }

    @JvmField
    val correspondentAccountInput = input(PaymentFormField.CORRESPONDENT_ACCOUNT_TEXT_INPUT, R.string.correspondent_account, InputType.TEXT, 34, optional = true)

    @JvmField
    val kppInput = input(PaymentFormField.KPP_TEXT_INPUT, R.string.kpp, InputType.NUMBER, 9, optional = true)

    @JvmField
    val nhhInput = input(PaymentFormField.NHH_TEXT_INPUT, R.string.nhh, InputType.NUMBER, 12, optional = true)

    @JvmField
    val treasuryAccountItem = input(PaymentFormField.DETAILS, R.string.treasury_account, InputType.TEXT, 34, readOnly = true)

    @JvmField
    val beneficiarySearchItem = input(PaymentFormField.BENEFICIARY_FOUND_READ_ONLY, R.string.beneficiary_name, InputType.TEXT, 140, readOnly = true)

    @JvmField
    val beneficiaryTaxCodeInput = input(PaymentFormField.VO_CODE, R.string.beneficiary_tax_code, InputType.NUMBER, 8)

    /**
     * Open, and defaults to beneficiaryFoundItem. beneficiaryCopyField reads it through a getter,
     * so an override is what that name returns.
     */
    open val accountNameField: TextInputItem<PaymentFormField> = beneficiaryFoundItem

    @JvmField
    val depositTermItem = input(PaymentFormField.DETAILS, R.string.deposit_term, InputType.TEXT, 50, readOnly = true)
    @JvmField
    val depositRateItem = input(PaymentFormField.DETAILS, R.string.deposit_rate, InputType.TEXT, 50, readOnly = true)
    @JvmField
    val depositEndDateItem = input(PaymentFormField.DETAILS, R.string.deposit_end_date, InputType.TEXT, 50, readOnly = true)
    @JvmField
    val depositInfoItem = input(PaymentFormField.TERMS_AND_CONDITIONS, R.string.deposit_info, InputType.TEXT, 500, readOnly = true)

    @JvmField
    val loanDetailsItem = input(PaymentFormField.DETAILS, R.string.loan_details, InputType.TEXT, 500, readOnly = true)

    @JvmField
    val qrMerchantItem = input(PaymentFormField.QR_MERCHANT_NAME, R.string.qr_merchant, InputType.TEXT, 140, readOnly = true)
    @JvmField
    val qrDetailsItem = input(PaymentFormField.QR_MERCHANT_ACCOUNT, R.string.details, InputType.TEXT, 500, readOnly = true)
    @JvmField
    val qrFeeItem = input(PaymentFormField.DETAILS, R.string.commission, InputType.TEXT, 50, readOnly = true)

    /**
     * paymentDateItem, dateItem, transferDateField, dateField and executionDateInput are all this
     * item.
     */
    @JvmField
    val executionDateItem = SelectDateItem<PaymentFormField>(PaymentFormField.EXECUTION_DATE, R.string.execution_date, true)
    @JvmField
    val paymentDateItem = executionDateItem
    @JvmField
    val dateItem = executionDateItem
    val transferDateField get() = executionDateItem
    val dateField get() = executionDateItem
    val executionDateInput get() = executionDateItem

    @JvmField
    val executionDateOptionItem = SelectTransferExecutionOptionItem<PaymentFormField>(PaymentFormField.EXECUTION_DATE_OPTION, R.string.execution_date)
    val executionOptionField get() = executionDateOptionItem

    @JvmField
    val frequencyOptionsItem = SelectFrequencyOptionItem<PaymentFormField>(PaymentFormField.FREQUENCY_OPTIONS_SELECTION, R.string.frequency)
    val frequencyItem get() = frequencyOptionsItem
    val frequencyInput get() = frequencyOptionsItem

    @JvmField
    val repeatedPaymentRangeItem = DateRangePickerItem<PaymentFormField>(PaymentFormField.REPEATED_PAYMENT_RANGE)
    val dateRange get() = repeatedPaymentRangeItem
    val regularPayment get() = repeatedPaymentRangeItem

    val repeatLiveData: ItemType get() = repeatedPaymentRangeItem

    /**
     * Hidden until isVisible is set; its message starts null.
     */
    @JvmField
    val currencyWarningItem = CurrencyWarningItem()

    @JvmField
    val saveTemplateItem = SaveBeneficiaryCheckboxItem<PaymentFormField>(PaymentFormField.SAVE_TEMPLATE, VTBApp.getString(R.string.save_as_template))
    @JvmField
    val saveTemplateOption = saveTemplateItem

    @JvmField
    val infoToRecipientInput = input(PaymentFormField.INFO_TO_RECIPIENT, R.string.info_to_recipient, InputType.TEXT, 140, optional = true)
    @JvmField
    val additionalInfoField = infoToRecipientInput
    val infoToRecipient get() = infoToRecipientInput

    @JvmField
    val beneficiaryAddressInput = input(PaymentFormField.DETAILS, R.string.beneficiary_address, InputType.TEXT, 140, optional = true)
    val beneficiaryAddress get() = beneficiaryAddressInput

    @JvmField
    val descriptionInput = input(PaymentFormField.DESCRIPTION, R.string.description, InputType.TEXT, 140, optional = true)
    val noteField get() = descriptionInput
    val reference get() = descriptionInput

    @JvmField
    val negotiatedRateInput = input(PaymentFormField.NEGOTIATED_RATE, R.string.negotiated_rate, InputType.NUMBER_DECIMAL, 20, optional = true)
    val negotiatedRate get() = negotiatedRateInput
    val negotiatedRateField get() = negotiatedRateInput
    val rateField get() = negotiatedRateInput

    @JvmField
    val purposeInput = input(PaymentFormField.PURPOSE, R.string.payment_purpose, InputType.TEXT, 140)
    @JvmField
    val purposeField = purposeInput
    val purpose get() = purposeInput

    @JvmField
    val submitButton = SolidButtonItem<PaymentFormField>(PaymentFormField.SUBMIT_BUTTON, R.string.next)
    @JvmField
    val nextButton = submitButton
    @JvmField
    val confirmButton = submitButton

    /**
     * Returns a new list without null entries, leaving items itself unchanged.
     */
    fun fields(): List<ItemType> = items.filterNotNull()

    /**
     * The same list object as items, not a copy.
     */
    val options get() = items

    val defaultOption get() = executionDateOptionItem

    /**
     * Keeps the entered number and swaps only the currency code, with no conversion. For example,
     * an amount of 1500 with updateCurrency("USD") becomes Amount(1500, "USD"). With no amount
     * entered, the value stays null.
     */
    fun updateCurrency(currencyCode: String) {
        amountItem.setAmount(Amount(amountItem.amount?.value, currencyCode))
    }

    fun setCurrency(currencyCode: String) = updateCurrency(currencyCode)

    /**
     * Clears what was entered or found for the beneficiary and every error shown, leaving the
     * accounts, amount and purpose as they are.
     */
    fun reset() {
        // Drops the chosen saved beneficiary, the information found for it and its validator.
        selectBeneficiaryItem.savedBeneficiary = null
        selectBeneficiaryItem.beneficiaryInfo = null
        selectBeneficiaryItem.validator = null
        beneficiaryAccountInput.text = null
        // Validation is switched back on, so the next account number entered is checked again.
        beneficiaryAccountInput.skipValidation = false
        // Only these inputs are emptied. recipientNameItem, recipientOperatorItem,
        // beneficiaryAddressInput, descriptionInput and purposeInput keep their text.
        listOf(beneficiaryCardNumberInput, beneficiaryNameInput, beneficiaryFoundItem, bankBicsInput,
            intermediaryBankBicInput, correspondentAccountInput, kppInput, nhhInput, beneficiaryTaxCodeInput, infoToRecipientInput
        ).forEach { it.text = null }
        bicItem.value = null
        bicItem.hint = null
        saveBeneficiaryItem.checked = false
        // Errors are cleared only on validated fields present in the current items, so a field not
        // listed there keeps its error.
        fields().filterIsInstance<ValidatedField<*, *>>().forEach { it.errorMessage = null }
    }

    class BankDetailsItem : ItemType {
        @JvmField
        var isVisible = false

        override fun getItemType() = RecyclerViewItemType.BIC_INFO_SEPARATED
    }

    class CurrencyWarningItem : ItemType {
        @JvmField
        var isVisible = false
        var message: String? = null

        override fun getItemType() = RecyclerViewItemType.DISCLAIMER_NOTIFICATION
    }

    /**
     * Every text field of the form is built here. An input is required only when it is editable
     * and not optional. For example, commissionItem is read-only and so not required,
     * infoToRecipientInput is optional and so not required, and purposeInput is neither and so
     * required.
     */
    private fun input(
        id: PaymentFormField, labelRes: Int?, inputType: InputType, maxLength: Int,
        readOnly: Boolean = false, optional: Boolean = false
    ) = TextInputItem<PaymentFormField>(id, labelRes, inputType, 0, maxLength, false, false, readOnly, null, 0x40).also {
        it.required = !optional && !readOnly
    }
}
