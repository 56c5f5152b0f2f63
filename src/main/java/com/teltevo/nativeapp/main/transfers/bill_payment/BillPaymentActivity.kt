/*
 * Hosts the multi-step bill payment screen on top of a Koin-provided BillPaymentViewModel.
 * onCreate inflates the shared steps layout, presets the view model from intent extras (step,
 * source account, template, edit data, repeat flag) and registers observer objects on view-model
 * and repository LiveData. The companion builds the launch intent with the same extra keys that
 * onCreate reads. OTP and other activity results come back through a launcher that forwards them
 * to the view model.
 */
package com.teltevo.nativeapp.main.transfers.bill_payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.GeneralStepsBinding
import app.fentetix.DispatchingObserver
import app.events.CallbackRouter
import app.payment.BillPaymentStep
import app.products.LiveDataObserver
import app.session.SessionManager
import app.transfer.CallbackDispatcher
import transfer.TransferStateObserver
import billpayment.PaymentStepChangeObserver
import billpayment.BillPaymentViewModel
import billpayment.TemplateCompaniesCallback
import billpayment.onActivityResult
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import ui.common.BaseActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillPaymentActivity : BaseActivity() {

    val viewModel: BillPaymentViewModel by viewModel()

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher is
     * created in a field initializer. Every result is passed to the view model's onActivityResult
     * extension.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onActivityResult(it)
        }

    /**
     * Gives other code the same registered launcher, so it can start OTP screens without
     * registering another one.
     */
    val otpLauncher get() = activityResultLauncher

    @JvmField
    var isStarted: Boolean? = false

    lateinit var binding: GeneralStepsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GeneralStepsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setToolbarTitle(getString(R.string.bill_payment))
        binding.stepsProgress.max = 4
        binding.stepsProgress.progress = 0
        // Elvis binds tighter than ==, so this reads (step ?: 0) == 2, and a missing extra counts
        // as 0. For example, startWithTemplate passes "2", which is parsed to 2, so the form is
        // reset and opened at ONCE_OFF_INPUT with closeOnBack set.
        if ((intent.extras?.get("step-extra") as Int?) ?: 0 == 2) {
            viewModel.closeOnBack = true
            viewModel.resetForm()
            viewModel.setStep(BillPaymentStep.ONCE_OFF_INPUT)
        }

        // The transfer type extra is only type-checked, its value is not used
        intent.extras?.get("transfer-type")?.apply {
            (this as TransferType).apply {

            }
        }
        // The from-account extra presets the dropdown. A later account-model-extra, if present,
        // overwrites it.
        intent.extras?.get("from-account-extra")?.apply {
            viewModel.dropDownState.value = this as AccountModel?
        }
        // The menu has to be inflated before updateSaveTemplateMenu runs, or findItem returns null
        // and the save-template item stays unchanged. It starts out hidden.
        binding.toolbar.inflateMenu(R.menu.billpayments_menu)
        updateSaveTemplateMenu(R.id.action_save_template, false)
        binding.toolbar.setOnMenuItemClickListener(CallbackRouter(16, this))
        // All observers are tied to this activity's lifecycle, so they stop receiving values once
        // it is destroyed.
        viewModel.stepState.observe(this, PaymentStepChangeObserver(this, 0))
        viewModel.errorLiveData().observe(this, LiveDataObserver(9, this))
        viewModel.billPaymentRepository.utilityPaymentCompletionLiveData.observe(
            this,
            DispatchingObserver(5, this)
        )
        viewModel.otpSettingsState.observe(this, CallbackDispatcher(2, this))
        viewModel.debtState.observe(this, TransferStateObserver(5, this))
        viewModel.amountTypeVisible.observe(this, PaymentStepChangeObserver(this, 1))

        // A template extra starts a utility company fetch, and the callback gets both the template
        // and this activity.
        intent.extras?.get("template-extra")?.let {
            viewModel.billPaymentRepository.getUtilityCompanies(
                TemplateCompaniesCallback(
                    it as TemplateInfoModel,
                    this
                )
            )
        }
        // In edit mode the debt is marked as already checked, and the template's name and id are
        // copied into selectedLabel and lastInputValue.
        intent.extras?.get("is-edit-data")?.apply {
            if (this as Boolean) {
                viewModel.isDebtChecked = true
                intent.extras?.get("template-name-extra")?.let {
                    viewModel.selectedLabel = it as String
                }
                intent.extras?.get("template-id-extra")?.let {
                    viewModel.lastInputValue = it as String
                }
            }
        }

        // The session's default bill-payment account is used only when the form has no source
        // account yet, so a selection already made is kept.
        if (viewModel.formState.fromAccount.selectedAccount == null) {
            val sessionManager = SessionManager.getInstance()
            sessionManager.getDefaultAccountForTransfer(TransferType.BILL_PAYMENT)
                ?.let {
                    viewModel.setSourceAccount(it)
                }
        }
        // postValue is applied later on the main thread, not before onCreate returns.
        intent.extras?.get("is-repeated-extra")?.let {
            viewModel.isDebtAvailable.postValue(it as Boolean)
        }
        // This runs last, so it wins over from-account-extra when both extras are present.
        intent.extras?.get("account-model-extra")?.apply {
            viewModel.dropDownState.value = this as AccountModel
        }
    }

    /**
     * When the item is shown, its rendered view is looked up by the same id in the toolbar and
     * restyled as blue, mixed-case text.
     */
    fun updateSaveTemplateMenu(itemId: Int, isVisible: Boolean) {
        binding.toolbar.menu.findItem(R.id.action_save_template)?.isVisible = isVisible
        if (isVisible) {
            val actionTextView =
                binding.toolbar.findViewById<TextView>(R.id.action_save_template)
            actionTextView.setTextColor(getColor(R.color.colorAzureBlue))
            actionTextView.setAllCaps(false)
        }
    }

    fun setToolbarTitle(title: String) =
        binding.toolbar.setTitle(title)

    companion object Launcher {
        @JvmField
        val TAG = BillPaymentActivity::class.simpleName

        fun start(
            context: Context,
            step: String,
            templateModel: TemplateInfoModel,
            isEditData: Boolean?,
            name: String?,
            id: String?
        ) {
            val intent = Intent(context, BillPaymentActivity::class.java)
            // The step string is parsed here, so a non-numeric value throws NumberFormatException
            // before the activity starts.
            intent.putExtra("step-extra", Integer.parseInt(step))
            intent.putExtra("template-extra", templateModel)
            intent.putExtra("is-edit-data", isEditData)
            intent.putExtra("template-name-extra", name)
            intent.putExtra("template-id-extra", id)
            context.startActivity(intent)
        }

        // Opens at step 2, not in edit mode and with no template name or id, so onCreate goes
        // straight to once-off input.
        fun startWithTemplate(context: Context, templateModel: TemplateInfoModel) =
            start(context, "2", templateModel, false, null, null)
    }
}
