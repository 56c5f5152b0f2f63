/*
 * Sends every edit of a search field to the repository's account name filter.
 */
package app.products

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: ProductsTabsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null text filters with an empty string.
        fragment.viewModel.accountsRepository.filterAccountNames(s?.toString() ?: "")
    }
}
