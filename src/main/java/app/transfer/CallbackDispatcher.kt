/*
 * Routes callbacks from many screens through one class. The constructor's kind picks a branch, and
 * target is cast to the object that branch works on. apply maps LiveData values into lists,
 * LiveData or button models for view models. onActivityResult reacts to results from launched
 * activities, onConfigureTab labels the three tabs of one screen, and onChanged pushes observed
 * values into adapters, bindings and progress views. A kind number means something different in
 * each method, so a dispatcher built for one interface must only be registered with that
 * interface; a mismatched kind and target fails at the cast with a ClassCastException.
 */
package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.constants.WidgetType
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.AlertModel
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.BicCountryModel
import com.teltevo.nativeapp.data.models.response.BicModel
import com.teltevo.nativeapp.data.models.response.CardTypes
import com.teltevo.nativeapp.data.models.response.DashboardModel
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository
import com.teltevo.nativeapp.main.pfm.goals.GoalInfoActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentSuccessActivity
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.registration.RegistrationActivity
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import com.teltevo.nativeapp.utils.activities.SelectBeneficiaryActivity
import com.teltevo.vtbarmenia.R

import alerts2.AlertChannelsFragment
import alerts2.AlertsListFragment
import alerts2.AlertsViewModel
import alerts2.AnyChannelEnabledUpdater
import app.beneficiary.NewBeneficiaryFragment
import budget2.BudgetCategoryViewModel
import app.textfield.CaptchaInputField as CaptchaItemView
import registration.ui.ConfirmationFragment
import dashboard.DashboardViewModel
import dashboard.SimpleTextData
import dialogs.ConfirmationDialogFragment
import documents.DocumentFragment
import files.writeToUri
import app.bills.NewGroupFragment as GroupBillsFragment
import groupdetails.AddMemberAction
import groupdetails.DeleteGroupAction
import groupdetails.EditGroupAction
import app.groupPayment.MyGroupsFragment
import groupdetails.OpenMemberAction
import groupdetails.RemoveMemberAction
import app.grouppayment.NotifyAdapterChangedAction
import app.grouppayment.OpenChangeGroupAmountAction
import app.grouppayment.SelectAccountFragment
import app.grouppayment.ShowCustomerDetailsAction
import app.groupPayment.MyGroupsFragment as GroupsFragment
import groups.GroupsViewModel
import info.InfoFragment
import api.ItemType as BaseItem
import listitems.ActionButtonItem
import app.listitems.AlertChannelCheckableItem
import app.listitems.DetailedGroupsItem
import app.listitems.GeneralHeaderItem
import listitems.GroupHeaderItem
import listitems.GroupMembersItem
import app.listitems.GroupBillsWidgetItem as GroupPaymentCustomerItem
import app.listitems.QuickpayDefaultAccountItem
import app.listitems.ShortcutItem
import app.listitems.SolidButtonItem
import kotlin.collections.listOf
import app.transfers.loanpayment.OtherBankLoanPaymentViewModel
import androidx.arch.core.util.Function
import messages.showErrorMessage
import messages.showErrorMessageRes
import app.myproducts.MyProductsFragment
import payments.OtpFragment
import productsettings.ProductSettingsFragment
import provinces.ProvincesFragment
import app.quickpay.QuickPayFragment
import app.quickpay.QuickPayViewModel
import registrationsteps.RegistrationCaptchaFragment
import registrationsteps.RegistrationFormFragment
import registrationsteps.RegistrationStepFragment
import requests.RequestsFragment
import app.settings.SettingsFragment
import app.dashboard2.ShortcutOrderComparator
import shortcuts.ShortcutsViewModel
import signing.FormItemKey
import signing.SigningFragment
import statements.StatementsFilterFragment
import statements.StatementsFragment
import app.templates.TemplatesFragment
import java.util.function.Function as ValueTransform
import app.model.IconTextCheckboxData
import app.model.IconTextExtraIconData
import app.model.Titles as TitleSubtitleData

import kotlin.math.min

/**
 * Shared callback that forwards observer, mapping, activity result and tab configuration
 * events to the target selected by [kind].
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    Observer<Any?>, Function<Any?, Any?>, ValueTransform<Any?, Any?>, ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Serves both the androidx arch Function and java.util.function.Function interfaces. Each kind
     * returns a different type, so a caller must cast the result to what its own branch yields.
     */
    override fun apply(o1: Any?): Any? {
        return when (kind) {
            // Kind 0 starts an exchange-rate fetch only when the dashboard has a visible currency
            // converter widget. In every case it returns the repository's LiveData, so observers
            // stay attached even when no fetch runs.
            0 -> {
                val c1 = target as DashboardViewModel
                // A null dashboard model is allowed; the safe calls then skip the fetch and only
                // the LiveData is returned.
                val dashboardModel = o1 as DashboardModel?
                if (dashboardModel?.widgets?.find { it.type == WidgetType.CURRENCY_CONVERTER && it.isVisible } != null) {
                    (c1.repositories[ExchangeRatesRepository::class.java] as ExchangeRatesRepository).getExchangeRates()
                }
                (c1.repositories[ExchangeRatesRepository::class.java] as ExchangeRatesRepository).exchangeRatesLiveData
            }
            // Kind 1 turns the dashboard's shortcuts into list items, stores them in the shared
            // shortcuts state and returns them.
            1 -> {
                val c1 = target as ShortcutsViewModel
                val dashboardModel = o1 as DashboardModel?
                val shortcutsState = c1.shortcutsState
                // Hidden shortcuts are dropped, the rest are sorted by ShortcutOrderComparator and
                // then cut to maxShortcutsNumber. min keeps subList in range: for example, 3
                // visible shortcuts with a maximum of 5 gives subList(0, 3). A null model or null
                // shortcut list yields an empty list.
                shortcutsState.shortcuts = dashboardModel?.shortcuts?.filter { it.isVisible }?.sortedWith(ShortcutOrderComparator())
                    ?.let { it.subList(0, min(it.size, shortcutsState.maxShortcutsNumber)) }
                    ?.map(::ShortcutItem)
                    ?: emptyList()
                // Reads back from c1.shortcutsState, the same object written above, so the
                // returned value is the list just stored.
                c1.shortcutsState.shortcuts
            }
            // Kind 2 maps a loading flag onto the submit button model and returns that same model
            // instance, changed in place.
            2 -> {
                val c1 = target as BudgetCategoryViewModel
                val loading = o1 as Boolean
                val model = c1.selection.submitButton
                model.isLoading = loading
                model
            }
            // Kind 3 turns each group into a DetailedGroupsItem and appends the view model's
            // addGroupItem last. A null group list gives a list holding only that add item.
            3 -> {
                val c1 = target as GroupsViewModel
                val groups = o1 as List<GroupPaymentModel>?
                mutableListOf<BaseItem>(*groups.orEmpty().map(::DetailedGroupsItem).toTypedArray(), c1.addGroupItem)
            }
            // Kind 4 returns the exchange rate looked up by the view model's currency code.
            4 -> {
                val c1 = target as OtherBankLoanPaymentViewModel
                val availableBalance = o1 as Amount
                if (availableBalance.value.isNotEmpty()) {
                    availableBalance.value
                }
                c1.exchangeRatesRepository.getExchangeRateByCode(c1.currencyCode())
            }
            // In kind 5 the target is the country list itself rather than a view model; entries
            // whose name contains the search text, ignoring case, are returned.
            5 -> {
                val c1 = target as List<*>
                val searchText = o1 as String
                c1.filter { (it as BicCountryModel).name.contains(searchText, true) }
            }
            // Kind 6 builds the alert's channel screen: a header with the alert name, followed by
            // one checkable item per channel.
            6 -> {
                val c1 = target as AlertsViewModel
                val alert = o1 as AlertModel
                val items = mutableListOf<BaseItem>()
                items.add(GeneralHeaderItem(SimpleTextData(alert.name), R.dimen.defaultHeaderViewHolderTopMargin))

                val channelItems = mutableListOf<AlertChannelCheckableItem>()

                // A channel starts checked when the alert's customerChannels contains it. A null
                // customerChannels leaves every channel unchecked, and a null channels list yields
                // only the header.
                alert.channels?.forEach {
                    channelItems.add(
                        AlertChannelCheckableItem(
                            IconTextCheckboxData(
                                TitleSubtitleData(it.label, it.mChannel),
                                alert.customerChannels?.contains(it) ?: false,
                                40
                            )
                        )
                    )
                }

                // Each channel item gets an AnyChannelEnabledUpdater bound to the view model, so a
                // change to any checkbox reaches the same view model.
                channelItems.forEach {
                    it.channel.onCheckedChange = AnyChannelEnabledUpdater(c1)
                }

                // Channels are added after the header, so the header stays at index 0.
                items.addAll(channelItems)

                items
            }
            else -> {
                // The else branch covers every kind not listed above and expects a
                // QuickPayViewModel target with an AccountModel value.
                val c1 = target as QuickPayViewModel
                val account = o1 as AccountModel
                // Clears the view model's account items before the new LiveData is built.
                c1.accountItems.setValue(null)
                // A new LiveData is created on each call and already holds its single value when
                // returned, so an observer receives that value as soon as it attaches.
                val liveData = androidx.lifecycle.MutableLiveData<List<BaseItem>>()
                // amount stays null when the account has no secondary balance or that balance has
                // no amount.
                val amount = account.secondaryBalance?.amount?.formatted(
                    R.dimen.numericalProductSize, R.dimen.decimalProductSize, R.dimen.currencyProductSize
                )
                // The single item shows the alias or number, falling back to the category
                // description when that is null, with the formatted amount as subtitle.
                liveData.setValue(
                    listOf(
                        QuickpayDefaultAccountItem(
                            account.accountId,
                            IconTextExtraIconData(
                                account.accountIcon,
                                TitleSubtitleData(account.displayAccountAliasOrNumber ?: account.accountCategoryDescription, amount),
                                null,
                                true
                            )
                        )
                    )
                )
                liveData
            }
        }
    }

    /**
     * Kinds here are numbered independently of apply and onChanged. A result acts only when it is
     * RESULT_OK with a non-null data Intent; any other result is ignored.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Kind 2 reads the OTP from the returned intent and submits it to the view model,
            // passing true as the second argument.
            2 -> {
                val c1 = target as OtpFragment
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val otp = GeneralOtpActivity.getOtp(data)
                    c1.viewModel.submitOtp(otp, true)
                }
            }
            // Kind 3 needs only a successful result; the intent's contents are not read.
            3 -> {
                val c1 = target as ConfirmationFragment
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    c1.viewModel.submit()
                }
            }
            // Kind 5 marks a bank code as chosen only when the extras carry a BicModel under
            // selected-bic. postValue delivers the flag asynchronously on the main thread.
            5 -> {
                val c1 = target as NewBeneficiaryFragment
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val extras = data.extras
                    if (extras != null && extras.getParcelable<BicModel>("selected-bic") != null) {
                        c1.viewModel.bicSelected.postValue(true)
                    }
                }
            }
            // Kind 6 adds the picked account to the selection, rebuilds the product list and
            // publishes it, then flags the screen as modified.
            6 -> {
                val c1 = target as MyProductsFragment
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val account = SelectAccountActivity.AccountNavigation.getSelectedAccount(data)
                    val viewModel = c1.viewModel
                    val accountId = account.id
                    // The account is matched by comparing accountId with the returned account's
                    // id.
                    val selected = viewModel.accounts.first { it.accountId == accountId }
                    if (selected != null) {
                        // The order matters. The builder reads selectedAccounts, so the add must
                        // come before build, and myProducts is set from the builder's list only
                        // after building.
                        viewModel.selectedAccounts.add(selected)
                        viewModel.productsListBuilder.build(viewModel.selectedAccounts)
                        viewModel.myProducts.setValue(viewModel.productsListBuilder.myProductsList)
                        viewModel.isModified.setValue(true)
                    }
                    account.id
                    account.value
                }
            }
            // Kind 7 writes the fragment's documentContent to the URI the user picked; a result
            // without a URI does nothing.
            7 -> {
                val c1 = target as DocumentFragment
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    if (uri != null) {
                        c1.requireActivity().writeToUri(uri, c1.documentContent)
                    }
                }
            }
            // Kind 8 reloads the statements after a successful return.
            8 -> {
                val c1 = target as StatementsFragment
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    c1.viewModel.reload()
                }
            }
            else -> {
                // The else branch handles every other kind with a SelectBeneficiaryActivity target
                // and passes a newly created beneficiary back to that activity's own caller.
                val c1 = target as SelectBeneficiaryActivity
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    // The result is forwarded only when beneficiary-info is present. The currency
                    // code may be null and is forwarded as it is.
                    val beneficiaryInfo = data.extras?.getParcelable<BeneficiaryInfoModel>("beneficiary-info")
                    if (beneficiaryInfo != null) {
                        val currencyCode = data.extras?.getString("currency-code")
                        // A fresh Intent places the values under the extra names this activity
                        // returns to its caller.
                        val intent = Intent()
                        intent.putExtra("new-beneficiary-extra", beneficiaryInfo)
                        intent.putExtra("beneficiary-currency-extra", currencyCode)
                        c1.setResult(Activity.RESULT_OK, intent)
                        // finish comes after setResult so the caller receives RESULT_OK together
                        // with this intent.
                        c1.finish()
                    }
                }
            }
        }
    }

    /**
     * Ignores kind: target is always treated as GoalInfoActivity, and text and icon are set for
     * positions 0 to 2.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val c1 = target as GoalInfoActivity
        val applicationContext: Context
        val icon: Int
        // Positions outside 0..2 return early and leave the tab without text or icon. That early
        // return is also what makes applicationContext and icon definitely assigned before use.
        when (position) {
            0 -> {
                tab.text = c1.getString(R.string.history)
                applicationContext = c1.applicationContext
                icon = R.drawable.ic_pending
            }
            1 -> {
                tab.text = c1.getString(R.string.details)
                applicationContext = c1.applicationContext
                icon = R.drawable.ic_list
            }
            2 -> {
                tab.text = c1.getString(R.string.actions)
                applicationContext = c1.applicationContext
                icon = R.drawable.ic_actions
            }
            else -> return
        }
        // The icon drawable is loaded through the application context, not the activity.
        tab.icon = ContextCompat.getDrawable(applicationContext, icon)
    }

    /**
     * Observer entry point: kind chooses among twenty-nine numbered branches (0 to 28) and an else
     * branch that takes every other value.
     */
    override fun onChanged(o1: Any?) {
        when (kind) {
            // Kind 0 passes a non-null item list straight to the adapter; null is ignored.
            0 -> {
                val c1 = target as TransferItemsFragment
                val items = o1 as ArrayList<BaseItem>?
                items?.also(c1.adapter::updateItems)
            }
            // Kind 1 hides both dialog buttons with INVISIBLE, so they keep their space while the
            // progress layout shows. binding must be non-null, so this observer may only fire
            // while the dialog's view exists.
            1 -> {
                val c1 = target as ConfirmationDialogFragment
                val loading = o1 as Boolean
                c1.isLoading = loading
                c1.binding!!.positiveButton.visibility = if (c1.isLoading) View.INVISIBLE else View.VISIBLE
                c1.binding!!.negativeButton.visibility = if (!c1.isLoading) View.VISIBLE else View.INVISIBLE
                c1.binding!!.progressBarLayout.isVisible = c1.isLoading
            }
            // Kind 2 opens the OTP screen through the activity's otpLauncher whenever OTP settings
            // arrive; the OTP result comes back through that launcher.
            2 -> {
                val c1 = target as BillPaymentActivity
                val otpSettings = o1 as OTPSettings?
                otpSettings?.also {
                    val intent = Intent(c1, GeneralOtpActivity::class.java)
                    intent.putExtra("otp-settings-extra", it)
                    c1.otpLauncher.launch(intent)
                }
            }
            // Kind 3 disables the view of the last fragment in the manager while executing. At
            // least one fragment must be present, because last() throws on an empty list.
            3 -> {
                val c1 = target as BillPaymentSuccessActivity
                val isExecuting = o1 as Boolean
                c1.supportFragmentManager.fragments.last().view?.isEnabled = !isExecuting
                if (isExecuting) c1.progressBar.show() else c1.progressBar.hide()
            }
            // Kind 4 shows the progress bar while loading and hides it otherwise.
            4 -> {
                val c1 = target as GroupPaymentActivity
                val loading = o1 as Boolean
                if (loading) c1.binding.progressBar.show() else c1.binding.progressBar.hide()
            }
            // Kind 5 wires the first customer widget's callbacks to the fragment before the list
            // reaches the adapter, so the item already carries its actions when it is bound.
            5 -> {
                val c1 = target as SelectAccountFragment
                val items = o1 as ArrayList<BaseItem>?
                if (items != null) {
                    val adapter = c1.adapter
                    val customerItem = items.firstOrNull { it is GroupPaymentCustomerItem } as GroupPaymentCustomerItem?
                    if (customerItem != null) {
                        customerItem.onShowCustomerDetails = ShowCustomerDetailsAction(c1)
                        customerItem.onChangeGroupAmount = OpenChangeGroupAmountAction(c1)
                        customerItem.onAdapterChanged = NotifyAdapterChangedAction(c1)
                    }
                    adapter.updateItems(items)
                }
            }
            // Kind 6 expects a non-null list. Edit and delete actions go to the first header item,
            // and add, open and remove actions go to the first members item, before updateItems
            // runs.
            6 -> {
                val c1 = target as MyGroupsFragment
                val items = o1 as ArrayList<BaseItem>
                val adapter = c1.adapter
                val headerItem = items.firstOrNull { it is GroupHeaderItem } as GroupHeaderItem?
                if (headerItem != null) {
                    headerItem.onEditClick = EditGroupAction(c1)
                    headerItem.onDeleteClick = DeleteGroupAction(c1)
                }
                val membersItem = items.firstOrNull { it is GroupMembersItem } as GroupMembersItem?
                if (membersItem != null) {
                    membersItem.onAddClick = AddMemberAction(c1)
                    membersItem.onItemClick = OpenMemberAction(c1)
                    membersItem.onRemoveClick = RemoveMemberAction(c1)
                }
                adapter.updateItems(items)
            }
            // Kind 7 shows an error message only when the message is neither null nor empty.
            7 -> {
                val c1 = target as GroupsFragment
                val message = o1 as String?
                if (!message.isNullOrEmpty()) {
                    c1.requireActivity().showErrorMessage(message)
                }
            }
            // Kind 8 redraws every row when an error is reported; false does nothing.
            8 -> {
                val c1 = target as NewBeneficiaryFragment
                val hasError = o1 as Boolean
                if (hasError) {
                    c1.adapter.notifyDataSetChanged()
                }
            }
            // Kind 9 toggles the submit button item and refreshes only that row. When no button
            // item is found, nothing changes.
            9 -> {
                val c1 = target as SigningFragment
                val enableButton = o1 as Boolean
                val buttonItem = c1.adapter.findItem(FormItemKey.SUBMIT_BUTTON)
                if (buttonItem != null) {
                    (buttonItem as ActionButtonItem).isEnabled = enableButton
                    // indexOfItem finds the button's row so that only that row is rebound.
                    with(c1.adapter) { notifyItemChanged(indexOfItem(buttonItem)) }
                }
            }
            // Kind 10 applies a single updated item, then clears the view model's updatedItem
            // source so the same item is not applied twice.
            10 -> {
                val c1 = target as GroupBillsFragment
                val item = o1 as BaseItem?
                item?.let {
                    c1.adapter.updateItem(it)
                    // The posted null comes back through this observer and is skipped by the null
                    // check above.
                    c1.viewModel.updatedItem.value.postValue(null)
                }
            }
            // Kind 11 ties the swipe refresh indicator to the execution state.
            11 -> {
                val c1 = target as RequestsFragment
                val isExecuting = o1 as Boolean
                c1.binding!!.swipeRefreshLayout.isRefreshing = isExecuting
            }
            // Kind 12 shows the placeholder only for an empty, non-null list. null leaves both the
            // placeholder and the list untouched.
            12 -> {
                val c1 = target as ProvincesFragment
                val provinces = o1 as List<BaseItem>?
                provinces?.also {
                    c1.binding!!.placeholderLayout.isVisible = provinces.isEmpty()
                    c1.adapter.updateItems(it)
                }
            }
            // Kind 13 shows a short toast for errors that are neither null nor empty.
            13 -> {
                val c1 = target as InfoFragment
                val error = o1 as String?
                if (!error.isNullOrEmpty()) {
                    Toast.makeText(c1.requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            }
            // Kind 14 sets the progress bar maximum to the number of registration steps.
            14 -> {
                val c1 = target as RegistrationActivity
                val stepsCount = o1 as Int
                c1.binding.progressBar.max = stepsCount
            }
            // Kind 15 rebinds the row that holds the emitted button item.
            15 -> {
                val c1 = target as RegistrationFormFragment
                val button = o1 as SolidButtonItem<*>
                c1.adapter.notifyItemChanged(c1.adapter.indexOfItem(button))
            }
            16 -> {
                val c1 = target as RegistrationStepFragment
                val isExecuting = o1 as Boolean
                c1.showLoading(isExecuting)
            }
            // Kind 17 searches only the RecyclerView's attached children, so a captcha row
            // scrolled out of view is not found. When it is found, a new captcha is loaded and the
            // typed answer is cleared.
            17 -> {
                val c1 = target as RegistrationCaptchaFragment
                val refreshCaptcha = o1 as Boolean?
                if (refreshCaptcha == true) {
                    val captchaItemView = c1.binding!!.recyclerView.children.firstOrNull { it is CaptchaItemView } as CaptchaItemView?
                    captchaItemView?.getContainerView()?.apply {
                        captchaView.refresh()
                        textInputEditText.text = null
                    }
                }
            }
            // Kind 18 shows the biometric-not-enrolled message for any non-null value, whether
            // true or false.
            18 -> {
                val c1 = target as SettingsFragment
                val notEnrolled = o1 as Boolean?
                if (notEnrolled != null) {
                    c1.requireActivity().showErrorMessageRes(R.string.biometric_not_enrolled)
                }
            }
            // Kind 19 enables the confirm button according to the emitted flag.
            19 -> {
                val c1 = target as AlertChannelsFragment
                val enableButtonFlag = o1 as Boolean
                c1.binding!!.confirmButton.isEnabled = enableButtonFlag
            }
            // Kind 20 ties the alerts list's swipe refresh indicator to the execution state.
            20 -> {
                val c1 = target as AlertsListFragment
                val isExecuting = o1 as Boolean
                c1.binding!!.swipeRefreshLayout.isRefreshing = isExecuting
            }
            // Kind 21 forwards the loading flag to the save button.
            21 -> {
                val c1 = target as ChangePinActivity
                val loading = o1 as Boolean
                c1.saveButton.setLoading(loading)
            }
            // Kind 22 ignores null or empty lists, so the previous items stay on screen.
            22 -> {
                val c1 = target as TemplatesFragment
                val templates = o1 as List<BaseItem>?
                if (!templates.isNullOrEmpty()) {
                    c1.adapter.updateItems(templates)
                }
            }
            // Kinds 23 and 24 share their logic: while loading, the action button is disabled and
            // the progress bar shown. A null value does nothing.
            23 -> {
                val c1 = target as MyProductsFragment
                val loading = o1 as Boolean?
                loading?.let {
                    c1.binding!!.actionButton.isEnabled = !loading
                    if (loading) c1.binding!!.progressBar.show() else c1.binding!!.progressBar.hide()
                }
            }
            24 -> {
                val c1 = target as ProductSettingsFragment
                val loading = o1 as Boolean?
                if (loading != null) {
                    c1.binding!!.actionButton.isEnabled = !loading
                    if (loading) c1.binding!!.progressBar.show() else c1.binding!!.progressBar.hide()
                }
            }
            25 -> {
                val c1 = target as QuickPayFragment
                val items = o1 as List<BaseItem>?
                items?.also(c1.adapter::updateItems)
            }
            // Kind 26 opens the template in the flow for its transfer type. Bill payments go to
            // BillPaymentActivity, other known types go to TransferActivity, and an unknown type
            // is only logged.
            26 -> {
                val c1 = target as OnlineActivityDetailsActivity
                val template = o1 as TemplateInfoModel?
                if (template != null) {
                    val transferType = TransferType.byId(c1.transaction.transactionType)
                    when (transferType) {
                        TransferType.BILL_PAYMENT -> BillPaymentActivity.startWithTemplate(c1, template)
                        null -> Log.e(OnlineActivityDetailsActivity.TAG, "Was not able to define template's transfer type!!!")
                        else -> TransferActivity.startFromTemplate(c1, transferType, template)
                    }
                    // The template LiveData is reset to null after handling, so the template is
                    // not opened again when observed again. That null comes back here and is
                    // skipped.
                    c1.viewModel.getTransactionTemplateLiveData2().setValue(null)
                }
            }
            // Kind 27 copies the filter state into the header checkbox and redraws the whole list.
            27 -> {
                val c1 = target as StatementsFilterFragment
                val filteredOut = o1 as Boolean?
                if (filteredOut != null) {
                    c1.viewModel.listItems.headerItem.isChecked = filteredOut
                    c1.adapter.notifyDataSetChanged()
                }
            }
            // Kind 28 does what kind 2 does, for the scheduled details screen.
            28 -> {
                val c1 = target as ScheduledDetailsActivity
                val otpSettings = o1 as OTPSettings?
                otpSettings?.also {
                    val intent = Intent(c1, GeneralOtpActivity::class.java)
                    intent.putExtra("otp-settings-extra", it)
                    c1.otpLauncher.launch(intent)
                }
            }
            else -> {
                // The else branch fills the account selector of a StatementsFragment from the
                // chosen account, then reloads the statements.
                val c1 = target as StatementsFragment
                val account = o1 as AccountModel?
                account?.also {
                    // The id ALL stands for every account: it gets a generic title, a blank
                    // subtitle and amount, and a shared icon.
                    if (account.accountId == "ALL") {
                        c1.binding!!.accountSelector.containerView.run {
                            setTitle(c1.getString(R.string.all))
                            setSubtitle("")
                            setAmount("")
                            setStartIcon(R.drawable.ic_products_all_colorful)
                        }
                    } else {
                        c1.binding!!.accountSelector.containerView.setAccount(it)
                        // Cards get an icon by card type: the two named types have their own
                        // icons, and any other type uses the default logo. Accounts without a card
                        // type get no icon (0) when linked and otherwise their active big icon.
                        account.typeCard?.run {
                            c1.binding!!.accountSelector.containerView.setStartIcon(when (this) {
                                CardTypes.VISA -> R.drawable.ic_visa
                                CardTypes.MC -> R.drawable.ic_mastercard
                                else -> R.drawable.mir_logo
                            })
                        } ?: run {
                            c1.binding!!.accountSelector.containerView.setStartIcon(if (account.isLinkedAccount) 0 else account.activeBigIcon)
                        }
                    }
                    // The reload runs after the selector is updated, both for ALL and for a single
                    // account.
                    c1.viewModel.reload()
                }
            }
        }
    }
}
