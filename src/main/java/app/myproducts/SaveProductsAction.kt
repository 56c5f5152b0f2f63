package app.myproducts

import com.teltevo.nativeapp.repositories.SettingsRepository

/**
 * Saves the current included accounts in their present order together with the default load data.
 */
class SaveProductsAction(private val owner: MyProductsFragment) : () -> Unit {
    override fun invoke() = with(owner.viewModel) {
        get<SettingsRepository>().saveMyProducts(
            includedInterBankAccounts, getDefaultLoadData()
        )
    }
}
