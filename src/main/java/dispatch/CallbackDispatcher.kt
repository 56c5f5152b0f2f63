/*
 * One callback object serving several screens: it implements LiveData's Observer, an
 * activity-result callback, a swipe-refresh listener and a tab configuration strategy. In
 * onChanged, kind picks the branch and target is cast to the screen class that branch works on.
 * The other three callbacks ignore kind and cast target to a fixed type. Each kind must therefore
 * be paired with a target of the matching class, or the cast throws ClassCastException.
 */
package dispatch

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ItemType
import app.accounts.AccountHistoryFragment
import app.dialog.logout
import app.expenses.AccountExpensesFragment
import app.expenses.ExpensesFragment
import app.filter.FilterFragment
import app.home.DashboardFragment
import app.listitems.CheckboxSeparatedItem
import app.listitems.CurrencyConverterItem
import app.login.flow.ForceChangeFragment
import app.messages.MessagesFragment
import app.ui.pfm.TabIndicatorStyler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.activities.LoginForceMessageActivity
import com.teltevo.nativeapp.data.models.response.ExchangeRatesResponse
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import messages.MessageFolder
import messages.MessagesResponse

class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    Observer<Any?>, ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onChanged(value: Any?) {
        // Every kind not listed here falls to the else branch, not just one spare value.
        when (kind) {
            1 -> {
                val activity = target as LoginForceMessageActivity
                // value == true is false for both null and false, so only a true Boolean sets
                // RESULT_OK and finishes the activity.
                if (value == true) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            3 -> {
                val fragment = target as FilterFragment
                // A null list leaves the filter untouched. An empty list clears the type rows
                // without adding the header, and saveAndRefresh still runs. Ids with no
                // TransferType, or whose type has no title, are dropped by mapNotNull.
                val types = value as List<String>? ?: return
                val screen = fragment.viewModel.filterUseCase
                screen.transactionTypeItems.clear()
                if (types.isNotEmpty()) {
                    screen.transactionTypeItems.add(screen.transactionTypeHeader)
                    types.mapNotNull { TransferType.byId(it)?.title }.mapTo(screen.transactionTypeItems) { CheckboxSeparatedItem(it) }
                }
                fragment.viewModel.saveAndRefresh()
            }
            11 -> {
                val fragment = target as ForceChangeFragment
                if (value == true) {
                    fragment.requireActivity().logout()
                }
            }
            17 -> {
                val fragment = target as MessagesFragment
                val byFolder = value as Map<MessageFolder, MessagesResponse>? ?: return
                // A null binding means the view is gone, so nothing is updated.
                val binding = fragment.binding ?: return
                binding.swipeRefresh.isRefreshing = false
                // A folder with no entry, or with no messages, gives an empty list, and the
                // placeholder is then shown.
                val messages = byFolder[fragment.messageType]?.messageModel.orEmpty()
                fragment.adapter.items = ArrayList<ItemType>(messages)
                fragment.adapter.notifyDataSetChanged()
                binding.placeholderLayout.visibility = if (messages.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }
            23 -> {
                val fragment = target as DashboardFragment
                // A value that is not an ExchangeRatesResponse, null included, falls back to the
                // view model's last rates. With neither, or with no converter row in the list,
                // nothing changes.
                val rates = value as? ExchangeRatesResponse ?: fragment.viewModel.exchangeRatesLiveData.value ?: return
                val converter = fragment.adapter.currentList.firstOrNull { it is CurrencyConverterItem } as CurrencyConverterItem? ?: return
                converter.latestUpdate = rates.lastUpdate
                converter.baseExchangeRate = rates.baseExchangeRate
                // Only empty from and to rates are filled, so rates already set on the converter
                // survive each update.
                if (converter.fromExchangeRate == null) converter.fromExchangeRate = rates.baseToExchangeRate
                if (converter.toExchangeRate == null) converter.toExchangeRate = rates.baseExchangeRate
                fragment.adapter.refreshItem(converter)
            }
            27 -> {
                val fragment = target as ExpensesFragment
                val items = value as List<ItemType>? ?: return
                fragment.summaryAdapter.setItems(items)
            }
            else -> {
                val fragment = target as AccountExpensesFragment
                if (value == true) {
                    fragment.requireActivity().finish()
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as ExpensesFragment
        val data = result.data
        // A cancelled result, or one without data, leaves the selected account as it was.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            fragment.viewModel.accountLiveData.value = SelectAccountActivity.AccountNavigation.getSelectedAccount(data)
        }
    }

    override fun onRefresh() {
        val fragment = target as AccountHistoryFragment
        // Pull-to-refresh reloads the statement of the fragment's own account.
        fragment.viewModel.loadStatement(fragment.accountId)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The icon comes from the target's indicatorResId and position is not read, so every tab
        // gets the same icon.
        tab.setIcon((target as TabIndicatorStyler).indicatorResId)
    }
}
