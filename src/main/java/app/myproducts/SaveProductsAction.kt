/*
 * Click listener and function that save the view model's included inter-bank accounts and default
 * load data through a SettingsRepository obtained with get.
 */
package app.myproducts

import android.view.View
import com.teltevo.nativeapp.repositories.SettingsRepository

class SaveProductsAction(private val owner: MyProductsFragment) : () -> Unit, View.OnClickListener {
    override fun onClick(v: View?) = invoke()

    override fun invoke() = with(owner.viewModel) {
        get<SettingsRepository>().saveMyProducts(
            includedInterBankAccounts, getDefaultLoadData()
        )
    }
}
