/*
 * Hosts one money-transfer screen whose kind comes from the launch intent's "transfer-type" extra,
 * and picks the matching form fragment, title and view model for that kind. onCreate reads the
 * optional extras written by the companion launchers and pushes them into the view model before
 * calling super.onCreate. It then sets up the toolbar menu and observes the view model's LiveData.
 * A confirmation that carries OTP settings opens the approval flow, a completed transfer opens a
 * success flow, and a QR selection opens the scanner through resultLauncher. transferType must be
 * assigned before getViewModel, createFragment or the title methods run, which is why it is the
 * first statement of onCreate.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import app.transfer.transfers2.Placeholder
import app.observers2.BaseFragment
import app.transfer2.BetweenMyAccountsTransferFragment
import app.transfer2.BetweenMyAccountsViewModel
import dropdown.BudgetaryTransferFragment
import dropdown.BudgetaryTransferViewModel
import cardtocard.CardToCardTransferFragment
import cardtocard.CardToCardViewModel
import com.teltevo.nativeapp.data.models.PaybackData
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.vtbarmenia.R
import flows.Flows
import app.transfer.form.InternationalTransferFragment
import app.transfer.form.InternationalTransferViewModel
import app.loanpayment.LoanPaymentFragment
import app.loanpayment.LoanPaymentViewModel
import transfers.LocalBanksTransferFragment
import transfers.LocalBanksTransferViewModel
import app.transfer.qrpayment.QrPaymentFragment
import app.transfer.qrpayment.QrPaymentViewModel
import app.ui.sheet.MobilePhoneTransferFragment
import app.ui.sheet.QuickPayViewModel
import app.transfers.deposit.DepositTransferFragment
import app.transfers.deposit.TransferDepositViewModel
import app.transfer.TransferViewModel
import app.transfers.depositwithdrawal.DepositWithdrawalTransferHost
import app.transfers.depositwithdrawal.DepositWithdrawalViewModel
import app.transfer3.TransferWithinBankViewModel
import app.transfer3.WithinBankTransferFragment
import app.currency.EditTextDialogFragment
import app.model.EnterTextDialogFragmentData
import app.events.CallbackRouter

class TransferActivity : BaseFragment() {

    /**
     * Filled from the optional "qr-data" extra and handed to QrPaymentFragment by createFragment;
     * it stays null when the launcher did not supply it.
     */
    var qrData: String? = null
    /**
     * Read by getViewModel, createFragment, getTitleText and getSubtitle, so calling any of them
     * before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var transferType: TransferType
    /**
     * Registered as the object is built, because result launchers must be registered before the
     * host is started. The screen is replaced only when the result is RESULT_OK and carries a
     * non-null "qr_data" string; a cancelled scan or a missing extra leaves the current form in
     * place.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultIntent = result.data
                val qrScanResult = resultIntent?.getStringExtra("qr_data")
                if (qrScanResult != null) {
                    // The scanned text goes into a new QrPaymentFragment that replaces the
                    // container and is added to the back stack, so Back returns to the form that
                    // started the scan.
                    val fragment = QrPaymentFragment(qrScanResult)
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragmentContainer, fragment)
                        .addToBackStack(null)
                        .commit()
                }
            }
        }

    /**
     * Every result from this launcher, of any result code, is handed to a new CallbackRouter built
     * with code 13 and this host.
     */
    val otpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackRouter(13, this).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or null "transfer-type" extra ends onCreate with an exception, so every
        // launcher must put this key; each function in the companion does.
        transferType = (intent.extras?.get("transfer-type") as TransferType?
            ?: throw Resources.NotFoundException("Transfer type not found!"))
        qrData = (intent.extras?.get("qr-data") as String?)

        (intent.extras?.get("template-extra") as TemplateInfoModel?)?.let {
            // Every extra below is applied to the view model before super.onCreate runs, so the
            // prefilled state already exists by the time the base class sets up the screen.
            getViewModel()?.applyTemplate(it)
        }

        (intent.extras?.get("is-edit-data") as Boolean?)?.let {
            // Edit mode sets hasPendingChange, drops the default option from the option list and
            // republishes the shortened list through itemsSource.
            if (it) {
                getViewModel()?.apply {
                    hasPendingChange = true
                    transferState.options.remove(transferState.defaultOption)
                    itemsSource.setValue(transferState.options)
                }
                (intent.extras?.get("template-name-extra") as String?)?.let {
                    // In edit mode the template name becomes lastSelectedTitle, which later
                    // prefills the save dialog, and the template id is stored in pendingTitle.
                    getViewModel()?.lastSelectedTitle = it
                }
                (intent.extras?.get("template-id-extra") as String?)?.let {
                    getViewModel()?.pendingTitle = it
                }
            }
        }

        (intent.extras?.get("is-repeated-data") as Boolean?)?.let {
            if (it) {
                // A true "is-repeated-data" flag preselects the REPEATED execution option; false
                // or absent leaves the default.
                getViewModel()?.onExecutionOptionSelected(TransferExecutionOption.REPEATED)
            }
        }

        (intent.extras?.get("account-model-extra") as AccountModel?)?.let {
            getViewModel()?.onFromAccountSelected(it)
        }

        (intent.extras?.get("payback-data") as PaybackData?)?.let { paybackData ->
            getViewModel()?.apply {
                // A payback is prefilled as a NEW within-bank transfer. Its debit account becomes
                // the source, and the original transaction's debit account becomes the
                // beneficiary, which is then validated as WITHIN_BANK.
                onFromAccountSelected(paybackData.debitAccount)
                onOptionSelected(app.payment.PaymentFormBase.TransferOption.NEW)
                transferState.beneficiaryAccountField.text = paybackData.transaction.debitAccount
                validateBeneficiaryAccount(
                    TransferType.WITHIN_BANK,
                    paybackData.transaction.debitAccount
                )
                amountState.setAmount(
                    paybackData.transaction.amount
                )
                // amountState is always given the amount, but amountLiveData is updated only when
                // that amount is non-null.
                paybackData.transaction.amount?.let { amount ->
                    amountLiveData.setValue(amount)
                }
            }
        }

        (intent.extras?.get("from-account-extra") as AccountModel?)?.let {
            // This runs after the payback and repeated-data blocks, so when several extras carry a
            // source account, the last onFromAccountSelected call here decides the selection.
            getViewModel()?.onFromAccountSelected(it)
        }

        (intent.extras?.get("TO-account-extra") as AccountModel?)?.let {
            getViewModel()?.onToAccountSelected(it)
        }

        super.onCreate(savedInstanceState)

        // The menu is inflated here, so setMenuItemVisible and styleMenuItem must not be called
        // before this line. Cancel is hidden, settings appears only for mobile-phone transfers,
        // and save-template follows the type's canSaveTemplate flag.
        binding.toolbar.inflateMenu(R.menu.transfers_menu)
        setMenuItemVisible(R.id.action_cancel, false)
        setMenuItemVisible(
            R.id.action_settings,
            transferType == TransferType.TRANSFER_BY_MOBILE_PHONE
        )
        setMenuItemVisible(R.id.action_save_template, transferType.canSaveTemplate)
        // Only items left visible get the custom text styling.
        binding.toolbar.menu.forEach {
            if (it.isVisible) styleMenuItem(it.itemId)
        }
        // Returning true marks the settings, save-template and cancel items as handled; any other
        // id returns false.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_settings) {
                SetOnOptionsFragment.createInstance(getViewModel()).show(this)
                true
            } else if (it.itemId == R.id.action_save_template) {
                getViewModel()?.let { viewModel ->
                    showTextInputDialog(
                        message = getString(
                            if (viewModel.canUseTemplateForSrc) R.string.please_input_title_for_template
                            else R.string.please_input_title_for_transaction
                        ),
                        initialText = viewModel.suggestedTitleForSave
                    ) {
                        // Surrounding spaces are trimmed before saving, so "  Rent " is stored as
                        // "Rent".
                        viewModel.requestTemplateSave(this, it.trim())
                    }
                }
                true
            } else if (it.itemId == R.id.action_cancel) {
                finish()
                true
            } else false
        }

        getViewModel()?.transferRepository
            ?.getTransferConfirmationLiveData()
            ?.observe(this) {
                // The approval flow is pushed only when the confirmation carries OTP settings;
                // otherwise this observer does nothing.
                if (it.otpSettings != null) {
                    Flows.pushAndForget(this, TransferApprovalFlow)
                }
            }
        getViewModel()?.selectionLiveData?.observe(this) {
            if (it == null) return@observe
            // Reacts only to a Pair whose second element is the QRCODE selector; null and every
            // other value are ignored. The scanner receives the transfer type as an extra.
            if ((it as? Pair<*, *>)?.second == SelectionLiveData.Selector.QRCODE) {
                resultLauncher.launch(
                    Intent(
                        this,
                        ScanQREmark::class.java
                    ).apply {
                        putExtra("transferType", transferType)
                    }
                )
            }
        }

        getViewModel()?.transferRepository
            ?.getTransferCompletionLiveData()
            ?.observe(this) {
                // The balances have moved: the shared account list, which screens such as the
                // product's actions read, is fetched again.
                getViewModel()?.accountsRepository?.getAllAccounts()
                // When the transfer reports source account ids and a modal can be pushed, a
                // success modal is shown for every type except QR_PAYMENT, which shows nothing
                // from this branch. Otherwise the success flow is pushed with pushAndForget.
                if (it.fromAccountIds.isNotEmpty() && Flows.canPushModal()) {
                    if (transferType != TransferType.QR_PAYMENT) {
                        Flows.pushModal(SuccessTransferFlow(it))
                    }
                } else {
                    Flows.pushAndForget(this, SuccessTransferFlow(it))
                }
            }

        getViewModel()?.eventLiveData?.observe(this) {
            // The event is read through getContentIfNotHandled, and only
            // SHOW_MOBILE_PHONE_SAVED_ITEMS pushes the Placeholder modal; any other content is
            // dropped.
            if (it.getContentIfNotHandled() == SHOW_MOBILE_PHONE_SAVED_ITEMS) {
                Flows.pushModal(
                    Placeholder()
                )
            }
        }
    }

    override fun getSubtitle(): String {
        return when (transferType) {
            // QR payments ask only for an amount, so they get a shorter prompt than every other
            // type.
            TransferType.QR_PAYMENT -> getString(R.string.please_input_amount)
            else -> getString(R.string.please_complete_transfer_details)
        }
    }

    /**
     * Maps each supported type to its form fragment. Any other type gets a plain, empty Fragment,
     * and QR_PAYMENT receives qrData, which may be null.
     */
    override fun createFragment(): Fragment {
        return when (transferType) {
            TransferType.BETWEEN_MY_ACCOUNTS -> BetweenMyAccountsTransferFragment()
            TransferType.LOCAL_BANKS -> LocalBanksTransferFragment()
            TransferType.WITHIN_BANK -> WithinBankTransferFragment()
            TransferType.INTERNATIONAL -> InternationalTransferFragment()
            TransferType.CARD_TO_CARD_PAYMENT -> CardToCardTransferFragment()
            TransferType.QR_PAYMENT -> QrPaymentFragment(qrData)
            TransferType.TRANSFER_BY_MOBILE_PHONE -> MobilePhoneTransferFragment()
            TransferType.LOAN_PAYMENT -> LoanPaymentFragment()
            TransferType.BUDGETARY -> BudgetaryTransferFragment()
            TransferType.DEPOSIT_REPLENISHMENT -> DepositTransferFragment()
            TransferType.DEPOSIT_WITHDRAWAL -> DepositWithdrawalTransferHost()
            else -> Fragment()
        }
    }

    /**
     * Types without their own branch get an empty title.
     */
    override fun getTitleText(): String {
        return when (transferType) {
            TransferType.BETWEEN_MY_ACCOUNTS -> getString(R.string.between_my_accounts)
            TransferType.LOCAL_BANKS -> getString(R.string.to_local_banks)
            TransferType.WITHIN_BANK -> getString(R.string.withing_the_bank)
            TransferType.INTERNATIONAL -> getString(R.string.international_transfers)
            TransferType.CARD_TO_CARD_PAYMENT -> getString(R.string.card_payment)
            TransferType.QR_PAYMENT -> getString(R.string.qr_payment)
            TransferType.TRANSFER_BY_MOBILE_PHONE -> getString(R.string.quick_pay)
            TransferType.LOAN_PAYMENT -> getString(R.string.loan_payment)
            TransferType.BUDGETARY -> getString(R.string.budgetary_transfer)
            TransferType.DEPOSIT_REPLENISHMENT -> getString(R.string.deposit_replenishment)
            TransferType.DEPOSIT_WITHDRAWAL -> getString(R.string.deposit_withdrawal)
            else -> ""
        }
    }

    /**
     * Used to choose the save-dialog message; true means the screen was opened in edit mode.
     */
    private val TransferViewModel.canUseTemplateForSrc get() = hasPendingChange

    private val TransferViewModel.suggestedTitleForSave get() = lastSelectedTitle

    /**
     * The trimmed title is stored as lastSelectedTitle and also passed to onTitleChanged, so the
     * view model holds the same title in both places.
     */
    private fun TransferViewModel.requestTemplateSave(activity: TransferActivity, title: String) {
        lastSelectedTitle = title
        onTitleChanged(title)
    }

    /**
     * Builds the dialog with a fixed header, OK/Cancel labels, a name hint, the prefill text and
     * the callback, and shows it under the tag "EnterTextDialogFragment". The numeric arguments
     * are passed to EnterTextDialogFragmentData as they are.
     */
    private fun showTextInputDialog(message: String, initialText: String?, onEntered: (String) -> Unit) =
        EditTextDialogFragment(
            EnterTextDialogFragmentData(
                getString(R.string.template_dialog_header), message, getString(R.string.ok),
                getString(R.string.cancel), getString(R.string.name), onEntered, null, 40, initialText, 64
            )
        ).show(supportFragmentManager, "EnterTextDialogFragment")

    /**
     * The toolbar must already contain a TextView with this menu item id, because the result of
     * findViewById is used without a null check.
     */
    fun styleMenuItem(id: Int) {
        val view = binding.toolbar.findViewById<TextView>(id)
        view.setTextColor(getColor(R.color.colorAzureBlue))
        view.isAllCaps = false
    }

    // Resolves the view model bound to this activity's store for the current transfer type
    fun getViewModel(): TransferViewModel? {
        // Every branch uses an owner built on this host's viewModelStore, so repeated calls here
        // and in the listeners reach the instance held in that store. Types not listed return
        // null, which turns each getViewModel()?. call in this class into a no-op.
        return when (transferType) {
            TransferType.BETWEEN_MY_ACCOUNTS -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = BetweenMyAccountsViewModel::class)
            TransferType.LOCAL_BANKS -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = LocalBanksTransferViewModel::class)
            TransferType.WITHIN_BANK -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = TransferWithinBankViewModel::class)
            TransferType.INTERNATIONAL -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = InternationalTransferViewModel::class)
            TransferType.CARD_TO_CARD_PAYMENT -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = CardToCardViewModel::class)
            TransferType.QR_PAYMENT -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = QrPaymentViewModel::class)
            TransferType.TRANSFER_BY_MOBILE_PHONE -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = QuickPayViewModel::class)
            TransferType.LOAN_PAYMENT -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = LoanPaymentViewModel::class)
            TransferType.BUDGETARY -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = BudgetaryTransferViewModel::class)
            TransferType.DEPOSIT_REPLENISHMENT -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = TransferDepositViewModel::class)
            TransferType.DEPOSIT_WITHDRAWAL -> getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = DepositWithdrawalViewModel::class)
            else -> null
        }
    }

    /**
     * Each launcher writes "transfer-type" plus the optional keys that onCreate reads, so a key
     * renamed on one side has to be renamed on the other.
     */
    companion object TransferLauncher {

        fun start(context: Context, transferType: TransferType) {
            val i = Intent(context, TransferActivity::class.java)
            i.putExtra("transfer-type", transferType)
            context.startActivity(i)
        }

        /**
         * When the context is null, nothing is started. Null edit flag, title or id values make
         * the matching blocks in onCreate skip.
         */
        fun startWithTemplate(
            context: Context?,
            transferType: TransferType,
            templateModel: TemplateInfoModel,
            isEditData: Boolean?,
            title: String?,
            id: String?
        ) {
            val i = Intent(context, TransferActivity::class.java)
            i.putExtra("transfer-type", transferType)
            i.putExtra("template-extra", templateModel)
            i.putExtra("is-edit-data", isEditData)
            i.putExtra("template-name-extra", title)
            i.putExtra("template-id-extra", id)
            context?.startActivity(i)
        }

        /**
         * Always opens a WITHIN_BANK transfer, which matches the type used in onCreate to validate
         * the payback beneficiary.
         */
        fun startFromPayback(
            context: Context,
            paybackData: PaybackData?
        ) {
            val i = Intent(context, TransferActivity::class.java)
            val transferType = TransferType.WITHIN_BANK
            i.putExtra("transfer-type", transferType)
            i.putExtra("payback-data", paybackData)
            context.startActivity(i)
        }

        fun startFromAccount(
            context: Context?,
            transferType: TransferType,
            accountModel: AccountModel?
        ) {
            val i = Intent(context, TransferActivity::class.java)
            i.putExtra("transfer-type", transferType)
            i.putExtra("from-account-extra", accountModel)
            context?.startActivity(i)
        }

        fun startFromTemplate(context: Context, type: TransferType, model: TemplateInfoModel) {
            // Passes false as the edit flag, so onCreate only applies the template and skips the
            // edit-mode changes.
            startWithTemplate(context, type, model, false, null, null)
        }

        fun startRepeated(
            context: Context,
            transferType: TransferType,
            model: AccountModel?,
            isRepeatedData: Boolean,
        ) {
            // The account lands under "account-model-extra" and is applied as the source account;
            // the flag triggers the REPEATED option only when it is true.
            val i = Intent(context, TransferActivity::class.java)
            i.putExtra("transfer-type", transferType)
            i.putExtra("account-model-extra", model)
            i.putExtra("is-repeated-data", isRepeatedData)
            context.startActivity(i)
        }
        const val NO_REQUEST = 0
    }

    fun setMenuItemVisible(id: Int, value: Boolean) {
        // findItem finds the item only after inflateMenu has run, and any id missing from
        // transfers_menu throws here.
        binding.toolbar.menu.findItem(id).isVisible = value
    }
}
