/*
 * Drives many screens from LiveData streams through one observer class, where the integer type
 * picks the screen and how each emitted value is read. The target is cast to the screen class that
 * the type expects, and the value is cast to that stream's payload. A wrong pairing fails with a
 * cast exception when a value arrives. Each branch either pushes data into views, adapters or view
 * models, or launches a follow-up screen. Any type other than 0 to 28 falls to the last branch,
 * which treats the target as a transaction details screen. Several branches clear their source
 * after handling (clearMessage, postValue(false), consume, setting null), so a value already
 * handled does nothing on later delivery.
 */
package app.observers2

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.teltevo.nativeapp.activities.ExchangeRatesActivity
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Branch
import com.teltevo.nativeapp.data.models.response.CardTypes
import com.teltevo.nativeapp.data.models.response.ExchangeRatesResponse
import com.teltevo.nativeapp.data.models.response.ExpensesResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.PendingAuthorizationActionResponse
import com.teltevo.nativeapp.data.models.response.PendingAuthorizationActionValue
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.intro.IntroActivity
import com.teltevo.nativeapp.locator.LocatorActivity
import com.teltevo.nativeapp.login.ActivationActivity
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity
import com.teltevo.nativeapp.login.SetUpSecurityQuestionsActivity
import com.teltevo.nativeapp.main.actions.pending.MultipleTransactionsStatusActivity
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity
import com.teltevo.nativeapp.main.pfm.budget.SetUpBudgetActivity
import com.teltevo.nativeapp.main.pfm.budget.SetUpBudgetStatusActivity
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity
import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.repositories.OtpRepository
import com.teltevo.vtbarmenia.R
import app.model.PieChartArcData
import utils.loadImage
import app.model.PieChartData
import app.model.PieChartWidgetData
import app.model.TitleSubtitleData
import app.login.flow.ForceChangeFragment
import app.login.flow.ActivationBiometricResultHandler
import app.login.flow.ActivationSuccessConfirmTutorial
import app.listitems.CheckboxSeparatedItem
import app.listitems.ExpenseTransactionItem
import app.listitems.TransactionBreakdownItem
import app.listitems.GeneralHeaderItem
import app.viewholders.TransactionsButtonItem
import app.payment.PaymentAction
import app.binding.ShortcutsBinding
import app.binding.ExchangeRatesBinding
import app.binding.DefaultRecyclerBinding
import app.binding.FilterRecyclerBinding
import app.binding.RecyclerPlaceholderBinding
import app.binding.AccountFilterBinding
import app.list.GenericItemAdapter
import app.settings.SettingsAdapter
import api.ItemType
import api.BaseItem
import app.payment.SettingsItem
import app.branch.BankInfoBottomBarFragment
import app.settings.SettingsFragment
import app.budget.BudgetFragment
import app.budget.BudgetCategoriesFragment
import app.screens.IntroExchangeRatesFragment
import app.login.ActivationOtpFragment
import app.login.LoginOtpFragment
import app.products.TransactionHistoryFragment
import app.products.ProductsFragment
import app.products.AccountsFragment
import app.pending.PendingActionFragment
import app.accounts.AccountHistoryFragment
import app.changepassword.ChangePasswordFragment
import app.expenses.AccountExpensesFragment
import app.goalinfo.GoalDetailFragment
import app.goalinfo.ActionTypeSwitch
import app.list3.ItemsFragment
import app.items.ItemActionsFragment
import app.filter.FilterFragment
import app.errorlist.ErrorListFragment
import app.refresh.RefreshingListFragment
import app.home.DashboardFragment
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricData
import app.core.OneTimeEvent
import utils.showMessage
import utils.showToast
import utils.toFloatValue

/**
 * type and target are fixed at construction, so each instance serves one stream for one screen;
 * register a separate instance per stream.
 */
class ChangeObserver(val type: Int, val target: Any) : Observer<Any?> {
    /**
     * Branches that cast value to a non-null type (Boolean, Int, String list) need a non-null
     * emission; a null there fails the cast, while branches with nullable casts skip their work on
     * null.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as ExchangeRatesActivity
                // A null response leaves every view as it was.
                val exchangeRatesResponse = value as ExchangeRatesResponse?
                if (exchangeRatesResponse != null) {
                    // lastUpdate is inserted into the last_updated string resource, so the text
                    // format comes from resources, not from this code.
                    activity.lastUpdateTextView.text = activity.getString(
                        R.string.last_updated,
                        exchangeRatesResponse.lastUpdate
                    )
                    val currenciesList = exchangeRatesResponse.exchangeRates
                    // The converter needs a pair: index 0 becomes the "from" rate and index 1 the
                    // "to" rate, so a list [USD, EUR] converts USD to EUR. With fewer than two
                    // entries only an error is logged and all views keep their previous contents.
                    if (currenciesList.size > 1) {
                        activity.currencyConverterView.setBaseExchangeRate(
                            exchangeRatesResponse.baseExchangeRate
                        )
                        activity.currencyConverterView.setFromExchangeRate(currenciesList[0])
                        activity.currencyConverterView.setToExchangeRate(currenciesList[1])
                        // The table is fed originalExchangeRatesList, while the converter and
                        // picked currency come from exchangeRates, so the two lists may differ in
                        // content or order.
                        activity.exchangeRatesTable.currenciesList =
                            exchangeRatesResponse.originalExchangeRatesList

                        // Load currency flag and text view
                        val initCurrency = currenciesList[0]
                        activity.pickedCurrencyImageView.loadImage(initCurrency.imageUrl, null)
                        activity.pickedCurrencyTextView.text = initCurrency.currencyCode

                        // Update rates table
                        activity.exchangeRatesTable.mainCurrency = initCurrency
                    } else {
                        // Logged only; no message is shown to the user for a short list.
                        Log.e(
                            ExchangeRatesActivity.TAG,
                            "Currencies list should contain at least 2 elements!"
                        )
                    }
                }
            }
            1 -> {
                val fragment = target as ErrorListFragment
                val hasError = value as Boolean
                // Only true refreshes the whole list; false leaves the adapter untouched.
                if (hasError) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val fragment = target as FilterFragment
                val selectedStates = value as List<String>
                // Fewer than two selected states changes nothing, neither rows nor filters; with
                // ["A", "B"] the rows become header, A, B and includedIds becomes exactly A and B.
                if (selectedStates.size >= 2) {
                    val viewModel = fragment.viewModel
                    val screenState = viewModel.filterUseCase
                    // The rows are rebuilt from the selected states, and the filter state is
                    // replaced to match before saveAndRefresh runs, so the screen and the filter
                    // agree.
                    screenState.statusItems.clear()
                    for (state in selectedStates) {
                        screenState.statusItems.add(CheckboxSeparatedItem(state))
                    }
                    // The header goes on top only when there are items below it
                    if (screenState.statusItems.isNotEmpty()) {
                        screenState.statusItems.add(0, screenState.statusHeader)
                    }
                    val filterState = viewModel.draftFilters
                    // Cleared before adding, so the included ids are replaced, not merged with
                    // earlier selections.
                    filterState.includedIds.clear()
                    filterState.includedIds.addAll(selectedStates)
                    // Runs only after both the rows and the draft filters are updated, so it works
                    // from the new selection.
                    viewModel.saveAndRefresh()
                }
            }
            3 -> {
                val fragment = target as RefreshingListFragment
                val changed = value as Boolean
                // Same rule as the error list: only true triggers a full adapter refresh.
                if (changed) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                val activity = target as IntroActivity
                val isExecuting = value as Boolean
                // true shows the loading view and false hides it, so each emission fully sets its
                // visibility.
                if (isExecuting) {
                    activity.binding.loadingView.show()
                } else {
                    activity.binding.loadingView.hide()
                }
            }
            5 -> {
                val fragment = target as IntroExchangeRatesFragment
                val result = value as ExchangeRatesResponse?
                if (result != null) {
                    val filteredExchangeRates = result.exchangeRates
                    // A response without exchangeRates leaves the preview unchanged.
                    if (filteredExchangeRates != null) {

                        // Get EUR currency object from list and check for NotFoundException
                        val eurCurrencyRate = filteredExchangeRates.find { it.currencyCode == "EUR" }
                            ?: throw Resources.NotFoundException("EUR currency not found!")

                        // Get USD currency object from list and check for NotFoundException
                        val usdCurrencyRate = filteredExchangeRates.find { it.currencyCode == "USD" }
                            ?: throw Resources.NotFoundException("USD currency not found!")

                        // Get GBP currency object from list and check for NotFoundException
                        val gbpCurrencyRate = filteredExchangeRates.find { it.currencyCode == "GBP" }
                            ?: throw Resources.NotFoundException("GBP currency not found!")

                        // Populate RatesView with collected data
                        with((fragment.binding!! as ExchangeRatesBinding).exchangeRatesPreviewView) {
                            mainCurrencyData = result.baseExchangeRate
                            // The preview order is fixed as EUR, USD, GBP whatever the response
                            // order, and any other currencies in the list are left out.
                            exchangeRatesData = listOf(eurCurrencyRate, usdCurrencyRate, gbpCurrencyRate)
                        }
                    }
                }
            }
            6 -> {
                val activity = target as LocatorActivity
                val selectedBranch = value as Branch?
                if (selectedBranch != null) {
                    // Add the bottom bar fragment only if it isn't shown yet
                    if (activity.supportFragmentManager.findFragmentByTag(BankInfoBottomBarFragment.TAG) == null) {
                        // Added into fragmentContainer under its TAG, which is what the lookup
                        // above finds on the next selection, so repeated selections don't stack
                        // bottom bars.
                        activity.supportFragmentManager.beginTransaction()
                            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                            .add(R.id.fragmentContainer, BankInfoBottomBarFragment(), BankInfoBottomBarFragment.TAG)
                            .commit()
                    }
                } else {
                    // A null selection is how the branch info gets closed, so clearing the
                    // selected branch closes the bar.
                    activity.closeBranchInfo()
                }
            }
            7 -> {
                val activity = target as ActivationActivity
                val maxValue = value as Int
                // Only the progress maximum is set here; the current progress is not touched.
                activity.binding.stepsProgress.max = maxValue
            }
            8 -> {
                val activity = target as ActivationSuccessStatusActivity
                val finger = value as Boolean
                // Biometric setup starts only on true; false does nothing.
                if (finger) {
                    val authenticator = BiometricAuthenticator(activity)
                    // The four strings are passed in order as title, details, cancel label and the
                    // not-supported message; both callbacks are tied to this activity.
                    authenticator.authenticate(
                        activity,
                        BiometricData(
                            activity.getString(R.string.biometric_login_title),
                            activity.getString(R.string.biometric_login_details),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.auth_not_supported)
                        ),
                        ActivationSuccessConfirmTutorial(activity),
                        ActivationBiometricResultHandler(activity)
                    )
                }
            }
            9 -> {
                val fragment = target as ForceChangeFragment
                val errorMessage = value as String?
                errorMessage?.let {
                    // A null message shows nothing.
                    showMessage(fragment.requireActivity(), it)
                }
            }
            10 -> {
                val activity = target as SetUpSecurityQuestionsActivity
                // The value is never read: any emission, null included, finishes the screen with
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            11 -> {
                val fragment = target as ActivationOtpFragment
                val otpSettings = value as OTPSettings?
                fragment.progressDialog()?.dismiss()
                // Without an expiration time from the settings, use 60 seconds minus the time already passed
                val otpRemainingTime = otpSettings?.expirationTime ?: run {
                    val otpRepo = fragment.viewModel.repositories[OtpRepository::class.java] as OtpRepository
                    // With no request status yet the elapsed time counts as 0, giving 60; if 15
                    // seconds have passed the timer gets 45.
                    val timeSinceResponse = otpRepo.requestStatusLiveData.value?.timeSinceCreation ?: 0
                    60 - timeSinceResponse
                }
                fragment.remainingTime = otpRemainingTime
                // The arguments are replaced by a new Bundle holding only the remaining time, so
                // any earlier arguments are dropped.
                fragment.arguments = Bundle().apply {
                    putInt("args-remaining-time", fragment.remainingTime)
                }
                // Started after remainingTime is set, so the timer reads the new value.
                fragment.startOtpTimer()
            }
            12 -> {
                val fragment = target as LoginOtpFragment
                val isBusy = value as Boolean
                fragment.setLoading(isBusy)
            }
            13 -> {
                val fragment = target as SettingsFragment
                val newItems = value as ArrayList<BaseItem<SettingsItem>>?
                newItems?.let {
                    // A null list leaves the current settings items in place; a non-null list
                    // replaces them.
                    fragment.adapter.setItems(it)
                }
            }
            14 -> {
                // Request OTP
                val fragment = target as PendingActionFragment
                val otpSettings = value as OTPSettings?
                otpSettings?.let {
                    // Only non-null settings open the OTP screen; its result comes back through
                    // the fragment's resultLauncher callback.
                    fragment.resultLauncher.launch(GeneralOtpActivity.createIntent(fragment.requireContext(), it))
                }
            }
            15 -> {
                val activity = target as PendingTransactionsActivity
                val actionResponse = value as PendingAuthorizationActionResponse?
                actionResponse?.let {
                    // values must be an ArrayList of PendingAuthorizationActionValue for
                    // putParcelableArrayListExtra; any other list type fails this cast.
                    val values = it.values as ArrayList<PendingAuthorizationActionValue>
                    val intent = Intent(activity, MultipleTransactionsStatusActivity::class.java)
                    // The status screen has to read the list back under the same
                    // "TRANSACTIONS_EXTRA" key.
                    intent.putParcelableArrayListExtra("TRANSACTIONS_EXTRA", values)
                    activity.resultLauncher.launch(intent)
                }
            }
            16 -> {
                val fragment = target as AccountHistoryFragment
                val model = value as AccountModel?
                val buttonContainer = (fragment.binding!! as AccountFilterBinding).accountSelector.containerView
                // Both a null model and the "ALL" id show the all-products state; any other id
                // shows that account.
                if (model != null && !model.accountId.equals("ALL")) {
                    // Load account data in Top view
                    buttonContainer.account = model
                    model.typeCard?.let {
                        // VISA and MC get their own logos, and every other card type gets
                        // mir_logo.
                        buttonContainer.setStartIcon(when (it) {
                            CardTypes.VISA -> R.drawable.ic_visa
                            CardTypes.MC -> R.drawable.ic_mastercard
                            else -> R.drawable.mir_logo
                        })
                    } ?: run {
                        // Without a card type, linked accounts get icon 0 and all others get their
                        // activeBigIcon.
                        buttonContainer.setStartIcon(if (!model.isLinkedAccount) model.activeBigIcon else 0)
                    }
                } else {
                    // Subtitle and amount are set to empty strings, so text from a previously
                    // selected account doesn't remain.
                    buttonContainer.setTitle(fragment.getString(R.string.all))
                    buttonContainer.setSubtitle("")
                    buttonContainer.setAmount("")
                    buttonContainer.setStartIcon(R.drawable.ic_products_all_colorful)
                }
                // The statement is loaded in every case, with null falling back to "ALL", so the
                // list follows the selector.
                fragment.viewModel.loadStatement(model?.accountId ?: "ALL")
            }
            17 -> {
                val fragment = target as ChangePasswordFragment
                val message = value as String?
                message?.let {
                    showToast(fragment.requireActivity(), it)
                    // Cleared after the toast, so the stored message is emptied once it has been
                    // shown.
                    fragment.viewModel.clearMessage()
                }
            }
            18 -> {
                val fragment = target as DashboardFragment
                val showShortcuts = value as Boolean
                with(fragment.binding!! as ShortcutsBinding) {
                    // GONE rather than INVISIBLE, so the hidden shortcut button takes no layout
                    // space.
                    shortcutsFab.visibility = if (showShortcuts) View.VISIBLE else View.GONE
                }
            }
            19 -> {
                val fragment = target as BudgetFragment
                val newData = value as ArrayList<ItemType>?
                newData?.let {
                    fragment.adapter.setItems(it)
                }
            }
            20 -> {
                val activity = target as SetUpBudgetActivity
                val event = value as OneTimeEvent<*>
                // The status screen opens only when consume() returns true; any other result, null
                // included, skips the launch.
                if (event.consume() == true) {
                    activity.statusLauncher.launch(Intent(activity, SetUpBudgetStatusActivity::class.java))
                }
            }
            21 -> {
                val fragment = target as BudgetCategoriesFragment
                val needRefresh = value as Boolean
                if (needRefresh) {
                    // Resetting the flag to false means a later delivery of this stream won't
                    // refresh again; postValue applies the reset asynchronously.
                    fragment.adapter.notifyDataSetChanged()
                    (fragment.viewModel.dataChangedLiveData as androidx.lifecycle.MutableLiveData<Boolean>).postValue(false)
                }
            }
            22 -> {
                val fragment = target as AccountExpensesFragment
                val response = value as ExpensesResponse?
                if (response != null) {
                    val expense = response.expense
                    val account = fragment.account
                    val items = ArrayList<ItemType>()
                    val year = fragment.selectedYear
                    val arcs = ArrayList<PieChartArcData>()
                    // Each category becomes one arc, colored by its category from the icon code
                    // and sized by its percentage converted to a float.
                    for (category in expense.categories) {
                        val color = ExpensesCategory.byIconCode(category.categoryIconCode).color
                        val percentage = category.percentage.toFloatValue()
                        arcs.add(PieChartArcData(color, percentage))
                    }
                    val pieChartData = PieChartData(arcs)
                    // The period label is the expense period and the selected year joined by one
                    // space.
                    val period = expense.period + " " + year
                    val accountNumber = account.accountNumber
                    // A dash stands in for an amount that formats to nothing
                    val amountText: CharSequence? = if (expense.amount.formatted().toString().isEmpty()) {
                        "-"
                    } else {
                        expense.amount.formatted(
                            R.dimen.historyAmountNumericalSize,
                            R.dimen.historyAmountDecimalSize,
                            R.dimen.historyAmountDecimalSize
                        )
                    }
                    // The chart item goes first, then the transactions in response order, each
                    // with the icon and color of its category.
                    items.add(TransactionBreakdownItem(PieChartWidgetData(pieChartData, period, accountNumber, amountText)))
                    for (transaction in expense.transactionsList) {
                        val category = ExpensesCategory.byIconCode(transaction.iconCode)
                        items.add(ExpenseTransactionItem(transaction, category.iconDrawable, category.color))
                    }
                    // setItems receives the full new list, built anew from this response.
                    fragment.accountAdapter.setItems(items)
                }
            }
            23 -> {
                val fragment = target as GoalDetailFragment
                val newData = value as ArrayList<BaseItem<PaymentAction>>?
                newData?.let {
                    // eventChannel holds the actions adapter; it is null until the first non-null
                    // emission.
                    val actionsAdapter = fragment.eventChannel
                    if (actionsAdapter != null) {
                        actionsAdapter.setItems(newData)
                    } else {
                        // First data: create the adapter and attach it to the list
                        fragment.eventChannel = SettingsAdapter(newData, ActionTypeSwitch.INSTANCE as (PaymentAction) -> Unit)
                        (fragment.binding!! as DefaultRecyclerBinding).recyclerView.adapter = fragment.eventChannel!!
                    }
                }
            }
            24 -> {
                val fragment = target as TransactionHistoryFragment
                (fragment.binding!! as FilterRecyclerBinding).refreshLayout.isRefreshing = value as Boolean
            }
            25 -> {
                val fragment = target as ProductsFragment
                val accounts = value as List<AccountModel>?
                if (accounts != null) {
                    (fragment.binding!! as RecyclerPlaceholderBinding).placeholderLayout.visibility = when (accounts.isEmpty()) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                    // Only accounts marked visible go on; they are then grouped by account type.
                    val validAccounts = accounts.filter { it.visible }
                    val groupedAccounts = validAccounts.groupBy { it.accountType }
                    val accountsAdapter = fragment.accountsAdapter
                    val selectedType = fragment.accountType
                    // With no selected type, the list is an all-transactions button followed by
                    // one header plus accounts for each AccountType in enum order that has visible
                    // accounts; a type with two visible accounts and a type with none give button,
                    // one header, two accounts.
                    val items = when (selectedType == null) {
                        true -> arrayListOf<ItemType>(
                            TransactionsButtonItem(
                                TitleSubtitleData(
                                    fragment.getString(R.string.all_accounts),
                                    fragment.getString(R.string.all_transactions_all_accounts)
                                )
                            )
                        ).apply {
                            addAll(
                                AccountType.values().mapNotNull { type ->
                                    groupedAccounts[type]?.let { group ->
                                        val list = mutableListOf<ItemType>()
                                        list.add(GeneralHeaderItem(type))
                                        list.addAll(group)
                                        list
                                    }
                                }.flatten()
                            )
                        }
                        // With a selected type, only that type's accounts are shown, with no
                        // header or button; if that type has none, the list is empty.
                        false -> ArrayList<ItemType>().apply {
                            groupedAccounts[selectedType]?.let {
                                addAll(it)
                            }
                        }
                    }
                    // The items are assigned directly and then the whole list is redrawn.
                    accountsAdapter.items = items
                    accountsAdapter.notifyDataSetChanged()
                }
            }
            26 -> {
                val fragment = target as app.accounts.AccountDetailsFragment2
                val isRefreshing = value as Boolean
                (fragment.binding!! as RecyclerPlaceholderBinding).swipeRefresh.isRefreshing = isRefreshing
            }
            27 -> {
                val fragment = target as ItemActionsFragment
                val errorMessage = value as String?
                errorMessage?.let {
                    showToast(fragment.requireActivity(), it)
                    // Same pattern as password change: the message is cleared only after it has
                    // been shown.
                    fragment.viewModel.clearMessage()
                }
            }
            28 -> {
                val activity = target as AccountTransactionDetailsActivity
                val shouldSetLoading = value as Boolean
                // Only the first button's loading state follows this stream.
                activity.firstButton.setLoading(shouldSetLoading)
            }
            else -> {
                val activity = target as TransactionDetailsActivity
                val templateInfo = value as TemplateInfoModel?
                if (templateInfo != null) {
                    // The transaction's type id decides the target screen; an unknown id opens
                    // nothing and is only logged.
                    val definedType = TransferType.byId(activity.transaction.transactionType)
                    if (definedType != null) {
                        when (definedType) {
                            // Bill payments use their own screen, and every other known type opens
                            // the transfer screen with that type.
                            TransferType.BILL_PAYMENT -> BillPaymentActivity.startWithTemplate(
                                activity,
                                templateInfo
                            )
                            else -> TransferActivity.startFromTemplate(
                                activity,
                                definedType,
                                templateInfo
                            )
                        }
                    } else {
                        Log.e(TransactionDetailsActivity.TAG, "Was not able to define template's transfer type!!!")
                    }
                    // Reset to null after handling, whether or not navigation happened, so a later
                    // delivery hits the null check and doesn't open the screen twice.
                    activity.viewModel.getTransactionTemplateLiveData2().value = null
                }
            }
        }
    }
}
