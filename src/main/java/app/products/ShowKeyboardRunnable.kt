/*
 * Opens the keyboard on the products search field, and skips it once the binding is gone.
 */
package app.products

import utils.showKeyboard

class ShowKeyboardRunnable(private val fragment: ProductsTabsFragment) : Runnable {
    override fun run() {
        fragment.binding?.searchField?.showKeyboard()
    }
}
