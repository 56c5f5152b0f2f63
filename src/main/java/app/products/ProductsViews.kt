/*
 * Small helpers that keep list screens in step with their loading state, accounts and errors.
 */
package app.products

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.response.AccountModel
import utils.showToast

/**
 * A null loading state counts as not refreshing.
 */
fun SwipeRefreshLayout.syncLoadingStatus(isLoading: Boolean?) {
    isRefreshing = isLoading == true
}

fun View.syncPlaceholder(isEmpty: Boolean) {
    // GONE, so the hidden placeholder takes no layout space.
    visibility = if (isEmpty) View.VISIBLE else View.GONE
}

/**
 * The placeholder shows when no account of the type is loaded; a null type counts every account.
 */
fun View.syncPlaceholder(accounts: List<AccountModel>?, accountType: AccountType?) =
    syncPlaceholder(accounts.orEmpty().none { accountType == null || it.accountType == accountType })

/**
 * A null message shows nothing; otherwise the message is shown as a toast.
 */
fun Fragment.handleError(message: String?) {
    message?.let { showToast(activity, it) }
}
