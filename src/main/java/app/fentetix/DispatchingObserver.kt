/*
 * Routes each LiveData emission to one screen's handler, chosen by the case number the observer
 * was built with; that one observer class serves file export, transfer confirmation, OTP timers,
 * group and bill payments, beneficiary, registration, settings and account-selection screens. Each
 * branch casts the held target and the emitted value to the types that case expects, then updates
 * views, adapters or menus, shows a message, launches an activity or returns a result. Several
 * branches write back to the live data they observe (null, false or reset state), so the same
 * value is not acted on twice.
 */
package app.fentetix

import activities.OnlineActivitiesFragment
import alerts2.AlertChannelsFragment
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import api.ItemType
import app.beneficiary.NewBeneficiaryFragment
import app.transfer2.BetweenMyAccountsTransferFragment as TransferIntraBankFragment
import app.solremex.ui.UtilityBillFragment
import billpayment.OpenSuccessScreenAction as BillPaymentAccountsCallback
import billpayment.DebtInputFragment as ChatFragment
import app.bills.NewGroupFragment
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricData
import app.biometric.SingleUseEvent
import dropdown.BudgetaryTransferFragment
import app.details.ButtonMode as ButtonsMode
import cardtocard.CardToCardTransferFragment
import country.CountryListFragment
import app.callbacks.TemplatesFragment as DragableButtonsFragment
import app.dialog.replaceFragment
import app.dialog.showErrorDialog
import app.grouppayment.BillReviewFragment
import app.grouppayment.OpenMultipleGroupBillsStatusAction
import app.groupPayment.GroupOptionsSheetOpener
import app.groupPayment.MyGroupsFragment
import groupdetails.EditGroupAction
import app.transfer.form.TemplateTransferFragment
import app.observers2.DispatchingClickListener
import app.listitems.BicCountrySeparatedItem
import app.listitems.DetailedGroupsItem
import app.listitems.SolidButtonItem
import lists.setPositions
import app.loanpayment.LoanPaymentFormFragment
import transfers.TransferFragment as TransferInterBankFragment
import app.messages.MessagesFragment as MessageFragment
import app.myproducts.MyProductsFragment
import app.transfer.OtpFragment
import app.transfer.qrpayment.QrPaymentBaseFragment
import app.ui.sheet.QuickPayFragment
import registration.ui.RegistrationFragment
import registrationsteps.RegistrationStepFragment
import app.transfers.deposit.DepositViewModelFragment as DepositReplenishmentFragment
import app.scheduled.transfers.StandingOrderConfirmationFragment
import app.settings.BiometricEnabledAction
import app.settings.LoginResultHandler
import app.settings.SettingsFragment
import transfers.ui.MoneyTabFragment
import utils.showDialog
import utils.showToast
import withdrawal.DepositWithdrawalFragment
import app.transfer3.ActivityTransferFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.BicCountryModel
import com.teltevo.nativeapp.data.models.response.FileModel
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.products.account_details.estatement.FentetixActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentSuccessActivity
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity
import com.teltevo.nativeapp.main.transfers.new_beneficiary.NewBeneficiaryActivity
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.settings.change_language.ChangeLanguageActivity
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity
import com.teltevo.nativeapp.transfers.scheduled.ScheduledStatusActivity
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import com.teltevo.vtbarmenia.R

/**
 * Observer shared by many screens; [caseIndex] selects which screen's handler runs on [target].
 */
class DispatchingObserver(val caseIndex: Int, val target: Any) : Observer<Any?> {

    /**
     * The list casts cannot check element types at runtime, because only the raw list class is
     * checked; a list holding other element types would fail later, inside the adapter or the
     * loop.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each branch casts both target and value with a hard cast, so a case number paired with
        // the wrong screen or value type throws ClassCastException instead of doing nothing.
        when (caseIndex) {
            0 -> {
                // Null models are skipped, which is what makes the clearing step further down
                // effective.
                val activity = target as FentetixActivity
                val model = value as FileModel?
                if (model != null) {
                    // The bytes are kept on the activity because the create-document launcher only
                    // returns a destination; writing the file happens in the activity's result
                    // handling.
                    activity.fileBytes = model.bytes
                    // The system document picker offers to save a PDF, proposing the model's name
                    // as the file title.
                    val intent = Intent("android.intent.action.CREATE_DOCUMENT")
                    intent.type = "application/pdf"
                    intent.putExtra("android.intent.extra.TITLE", model.name)
                    activity.createDocumentLauncher.launch(intent)

                    // Clearing the e-statement live data stops the picker from reopening when this
                    // observer becomes active again, since LiveData redelivers its current value
                    // to reactivated observers.
                    activity.viewModel.accountsRepository.estatementFileLiveData.value =
                        null
                }
            }

            // A non-null response switches the transfer screen into confirmation mode; a null
            // value leaves the screen unchanged.
            1 -> {
                val activity = target as TransferActivity
                val response = value as TransferResponse?
                if (response != null) {
                    // Only cancel stays enabled among these three actions; settings and
                    // save-template are hidden during confirmation.
                    activity.setMenuItemVisible(R.id.action_cancel, true)
                    activity.setMenuItemVisible(R.id.action_settings, false)
                    activity.setMenuItemVisible(R.id.action_save_template, false)
                    // Styling runs after the visibility changes so that it reaches exactly the
                    // items left visible, including the newly shown cancel item.
                    activity.binding.toolbar.menu.forEach { item ->
                        if (item.isVisible) {
                            activity.styleMenuItem(item.itemId)
                        }
                    }

                    activity.setToolbarTitle(
                        activity.getString(R.string.please_confirm_transfer_details))
                    // The navigation click now routes through another dispatcher, using its case
                    // 10 bound to this activity.
                    activity.binding.toolbar.setNavigationOnClickListener(
                        DispatchingClickListener(10, activity)
                    )

                    // The confirmation fragment is picked by transfer type; any type not listed
                    // gets a bare Fragment, so the container shows nothing specific.
                    val fragment = when (activity.transferType) {
                        TransferType.BETWEEN_MY_ACCOUNTS -> TransferIntraBankFragment()
                        TransferType.LOCAL_BANKS -> TransferInterBankFragment()
                        TransferType.WITHIN_BANK -> ActivityTransferFragment()
                        TransferType.INTERNATIONAL -> TemplateTransferFragment()
                        TransferType.CARD_TO_CARD_PAYMENT -> CardToCardTransferFragment()
                        TransferType.QR_PAYMENT -> QrPaymentBaseFragment()
                        TransferType.TRANSFER_BY_MOBILE_PHONE -> QuickPayFragment()
                        TransferType.LOAN_PAYMENT -> LoanPaymentFormFragment()
                        TransferType.BUDGETARY -> BudgetaryTransferFragment()
                        TransferType.DEPOSIT_REPLENISHMENT -> DepositReplenishmentFragment()
                        TransferType.DEPOSIT_WITHDRAWAL -> DepositWithdrawalFragment()
                        else -> Fragment()
                    }
                    activity.replaceFragment(fragment)
                }
            }

            // A null settings object resets the countdown to 0 rather than keeping the previous
            // value.
            2 -> {
                val fragment = target as OtpFragment
                val settings = value as OTPSettings?
                fragment.remainingTime = settings?.expirationTime ?: 0
            }

            3 -> {
                val activity = target as TransferStatusActivity
                // The value must be a SingleUseEvent; the dialog and template reload only run when
                // its content comes back as a non-null String.
                val result = value as SingleUseEvent<*>
                (result.getContentIfNotHandled() as String?)?.let { message ->
                    activity.showErrorDialog(message)
                    // Templates are fetched again after the error is shown, so the template data
                    // is refreshed even when the action failed.
                    activity.viewModel.templatesRepository.getTemplates()
                }
            }

            4 -> {
                val fragment = target as ChatFragment
                // The value must be a non-null Boolean; a null cast fails here.
                val isLoading = value as Boolean
                fragment.loading = isLoading
                // While loading, both action buttons become invisible but keep their layout space,
                // and the progress overlay appears; when loading ends the reverse applies.
                fragment.binding.positiveButton.isInvisible = fragment.loading
                fragment.binding.negativeButton.isInvisible = fragment.loading
                fragment.binding.progressBarLayout.isVisible = fragment.loading
            }

            5 -> {
                val activity = target as BillPaymentActivity
                // Unlike most cases, a null response is not filtered; it is handed to the callback
                // as is.
                val response = value as TransferResponse?

                val callback = BillPaymentAccountsCallback(activity, response)
                // The same callback object serves as both arguments, so the accounts request and
                // the follow-up both go back to the bill-payment success flow built from this
                // response.
                activity.viewModel.accountsRepository.getAllAccounts(callback, callback)
            }

            6 -> {
                val activity = target as BillPaymentSuccessActivity
                val result = value as SingleUseEvent<*>
                (result.getContentIfNotHandled() as String?)?.let { message ->
                    activity.showErrorDialog(message)
                    activity.viewModel.templatesRepository.getTemplates()
                }
            }

            7 -> {
                val activity = target as GroupPaymentActivity
                // A null response skips loading; otherwise all accounts are fetched and the same
                // action object receives both callbacks, as in case 5.
                val response = value as GroupPaymentTransferResponse?
                response?.let { res ->
                    val action = OpenMultipleGroupBillsStatusAction(activity, res)
                    activity.viewModel.accountsRepository.getAllAccounts(action, action)
                }
            }

            8 -> {
                val fragment = target as BillReviewFragment
                // Null and empty strings are both ignored; only a real message produces a toast.
                val message = value as String?
                message?.takeIf(String::isNotEmpty)?.let { msg ->
                    Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT)
                        .show()

                    // State is reset after the toast so that the same message is not shown again.
                    fragment.viewModel.resetState()
                }
            }

            9 -> {
                val fragment = target as MoneyTabFragment
                // Same filtering as case 8, but nothing is reset, so a repeated emission shows the
                // toast again.
                val message = value as String?
                message?.takeIf(String::isNotEmpty)?.let { msg ->
                    Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
            }

            10 -> {
                val fragment = target as MyGroupsFragment
                // Handlers are attached before the list reaches the adapter; items that are not
                // DetailedGroupsItem keep whatever handlers they already had.
                val items = value as ArrayList<ItemType>?
                items?.let { loadedItems ->
                    for (item in loadedItems) {
                        if (item is DetailedGroupsItem) {
                            // Each group item gets its own opener bound to that item, while
                            // selection uses one edit action bound only to the fragment.
                            item.onClick = GroupOptionsSheetOpener(fragment, item)
                            item.onSelected = EditGroupAction(fragment)
                        }
                    }
                    fragment.adapter.setItems(loadedItems)
                }
            }

            11 -> {
                val activity = target as NewBeneficiaryActivity
                // The beneficiary is cast without a null check, so a null value fails here.
                val beneficiary = value as BeneficiaryInfoModel
                val result = Intent().apply {
                    // The result carries the beneficiary and the view model's currency code back
                    // to the caller under these two keys.
                    putExtra("beneficiary-info", beneficiary)
                    putExtra("currency-code", activity.viewModel.currencyCode)
                }
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }

            12 -> {
                val fragment = target as NewBeneficiaryFragment
                val items = value as ArrayList<ItemType>?
                items?.let { loadedItems ->
                    fragment.adapter.refreshItems(loadedItems)
                    // After a non-null list is shown, the fragment's error live data is cleared.
                    fragment.viewModel.errorLiveData.value = null
                }
            }

            13 -> {
                val fragment = target as NewGroupFragment
                // Only true triggers a refresh; false and null do nothing.
                val success = value as Boolean?
                if (success == true) {
                    fragment.adapter.notifyDataSetChanged()
                    // Setting the result back to false means the next delivery of this live data
                    // falls through the check above.
                    fragment.viewModel.resultLiveData.value = false
                }
            }

            14 -> {
                val fragment = target as UtilityBillFragment
                // Only true refreshes the adapter; the value must not be null.
                val hasError = value as Boolean
                hasError.takeIf { it }?.let {
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            15 -> {
                val fragment = target as CountryListFragment
                val countries = value as List<BicCountryModel>
                // The placeholder is shown only for an empty list; for example, 0 countries leaves
                // it visible and sets an empty item list, while 3 countries hides it.
                fragment.binding.placeholderLayout.isGone = countries.isNotEmpty()
                // Each country is wrapped in a BicCountrySeparatedItem, and setPositions runs on
                // the filled list before the adapter receives it.
                fragment.adapter.setItems(
                    countries.mapTo(ArrayList<ItemType>(), ::BicCountrySeparatedItem)
                        .also(::setPositions)
                )
            }

            16 -> {
                val fragment = target as RegistrationStepFragment
                val message = value as String?
                message?.takeIf(String::isNotEmpty)?.let { msg ->
                    Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            17 -> {
                val fragment = target as RegistrationFragment
                val button = value as SolidButtonItem<*>
                // Only the row holding the emitted button item is redrawn, at the position the
                // adapter reports for it.
                fragment.adapter.notifyItemChanged(fragment.adapter.indexOfItem(button))
            }

            18 -> {
                val fragment = target as SettingsFragment
                // A null value is ignored; true starts enrolment and false turns biometrics off.
                val checked = value as Boolean?
                if (checked != null) {
                    if (checked) {
                        // The prompt shows the four strings in this order (title, details, cancel
                        // label, unsupported message); success and result go to separate handlers
                        // bound to the fragment.
                        BiometricAuthenticator(fragment.requireContext()).authenticate(
                            fragment.requireActivity(),
                            BiometricData(
                                fragment.getString(R.string.biometric_login_title),
                                fragment.getString(R.string.biometric_login_details),
                                fragment.getString(R.string.cancel),
                                fragment.getString(R.string.auth_not_supported),
                            ),
                            BiometricEnabledAction(fragment),
                            LoginResultHandler(fragment)
                        )
                    } else {
                        // The confirmation dialog is skipped when the fragment has no activity,
                        // but the state update below runs regardless.
                        fragment.activity?.showDialog(
                            title = fragment.getString(R.string.app_name),
                            message = fragment.getString(R.string.biometric_login_deactivated),
                            positiveButtonRes = R.string.ok
                        )
                        fragment.updateBiometricsState(false)
                    }
                }
            }

            19 -> {
                val fragment = target as AlertChannelsFragment
                val models = value as ArrayList<ItemType>?
                models?.let { loadedModels ->
                    fragment.adapter.refreshItems(loadedModels)
                    // As in case 12, the list is shown and then its source is nulled, so the same
                    // list is not refreshed again.
                    fragment.viewModel.channelsLiveData.value = null
                }
            }

            20 -> {
                val activity = target as ChangeLanguageActivity
                // A null list leaves the adapter unchanged.
                val items = value as List<ItemType>?
                items?.let { loadedItems ->
                    activity.adapter.setItems(loadedItems)
                }
            }

            21 -> {
                val activity = target as ChangePinActivity
                // Same rule as case 14: only true redraws, and a null value fails.
                val hasError = value as Boolean
                hasError.takeIf { it }?.let {
                    activity.adapter.notifyDataSetChanged()
                }
            }

            22 -> {
                val fragment = target as MyProductsFragment
                // Save and reset are enabled or disabled together.
                val areButtonsEnabled = value as Boolean
                fragment.binding.apply {
                    saveButton.isEnabled = areButtonsEnabled
                    resetButton.isEnabled = areButtonsEnabled
                }
            }

            23 -> {
                val fragment = target as DragableButtonsFragment
                // Identical to case 22, applied to the templates fragment's binding.
                val areButtonsEnabled = value as Boolean
                fragment.binding.apply {
                    saveButton.isEnabled = areButtonsEnabled
                    resetButton.isEnabled = areButtonsEnabled
                }
            }

            24 -> {
                val fragment = target as MessageFragment
                // Unlike cases 8, 9 and 16, an empty string is not filtered and still reaches
                // showToast.
                val message = value as String?
                message?.let { msg -> showToast(fragment.requireActivity(), msg) }
            }

            25 -> {
                val fragment = target as OnlineActivitiesFragment
                val isLoading = value as Boolean
                // The refresh spinner mirrors the loading flag in both directions.
                fragment.isLoading = isLoading
                fragment.binding.swipeRefreshLayout.isRefreshing = fragment.isLoading
            }

            26 -> {
                val activity = target as OnlineActivityDetailsActivity
                val isExecuting = value as Boolean
                // Only FIRST_BUTTON drives the first button; any other mode, including values
                // added later, drives the second.
                when (activity.buttonsMode) {
                    ButtonsMode.FIRST_BUTTON -> activity.binding.firstButton.setLoading(isExecuting)
                    else -> activity.binding.secondButton.setLoading(isExecuting)
                }
            }

            27 -> {
                val activity = target as EditScheduledActivity
                val result = value as TransferResponse?
                result?.let {
                    // The status screen is started for a result, with the whole response passed
                    // under the status extra key.
                    activity.resultLauncher.launch(
                        Intent(activity, ScheduledStatusActivity::class.java)
                            .putExtra("transaction-status-extra", it)
                    )
                }
            }

            28 -> {
                val fragment = target as StandingOrderConfirmationFragment
                // Null settings are ignored; otherwise the general OTP screen is opened through
                // the fragment's launcher with these settings.
                val otpSettings = value as OTPSettings?
                if (otpSettings != null) {
                    fragment.launcher.launch(
                        GeneralOtpActivity.createIntent(fragment.requireContext(), otpSettings)
                    )
                }
            }

            else -> {
                // Every case number outside 0 to 28, including negative ones, lands here and
                // expects a SelectAccountActivity.
                val activity = target as SelectAccountActivity
                val selectedAccount = value as AccountModel?

                selectedAccount?.let { account ->
                    account.accountNumber

                    // The caller receives the account, the transaction type as its enum name, and
                    // the commission-account flag, then the screen closes; a null account leaves
                    // the screen open.
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent()
                            .putExtra("ARGUMENT_ACCOUNT", account)
                            .putExtra("ARGUMENT_TRANSACTION_TYPE", activity.transactionType.name)
                            .putExtra("COMISSION_ACCOUNT", activity.isCommissionAccount)
                    )
                    activity.finish()
                }
            }
        }
    }
}
