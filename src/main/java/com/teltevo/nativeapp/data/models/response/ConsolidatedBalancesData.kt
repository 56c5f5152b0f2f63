/*
 * Turns a dashboard's consolidated balances into the flat list of items that a list view shows.
 * toRecyclerItems always adds one HeaderBalanceItem for the overall balance first. It then adds
 * one ProductHeaderItem for each overview that has a type and whose linked-account list is not
 * empty. Each of these carries that product's accounts as navigation items. The header amount uses
 * the larger header dimens, and every other amount uses the balance dimens.
 */
package com.teltevo.nativeapp.data.models.response

import api.ItemType
import app.listitems.AccountBalanceNavigationItem
import app.listitems.HeaderBalanceItem
import app.listitems.ProductHeaderItem
import com.teltevo.vtbarmenia.R
import com.google.gson.annotations.SerializedName
data class ConsolidatedBalancesData(
    @SerializedName("overallBalance") val overallBalance: Amount,
    @SerializedName("productOverviews") val productOverviews: List<AccountOverviewModel>
) {

    companion object {
        /**
         * Because this extension lives in the companion, callers must bring the companion into
         * scope, for example by importing Companion.toRecyclerItems, before calling it on an
         * instance.
         */
        fun ConsolidatedBalancesData.toRecyclerItems(): List<ItemType> {
            val list = ArrayList<ItemType>()

            list.add(HeaderBalanceItem(overallBalance.formatted(
                R.dimen.headerBalanceAmountNumericalSize,
                R.dimen.headerBalanceAmountDecimalSize,
                R.dimen.headerBalanceAmountDecimalSize)
            ))

            productOverviews.forEach { productOverview ->
                // Overviews with an empty (but present) list of linked accounts are skipped
                if (productOverview.linkedAccounts?.isEmpty() == true) return@forEach

                // An overview with a null type adds no item at all, even when it has linked
                // accounts.
                productOverview.type?.let { type ->
                    val color = type.colorfulDrawable
                    val title = type.title
                    val amount = productOverview.amount.formatted(
                        R.dimen.balancesAmountNumericalSize,
                        R.dimen.balancesAmountDecimalSize,
                        R.dimen.balancesAmountDecimalSize
                    )

                    // A null linkedAccounts list gives a header with no accounts. Each account
                    // shows its current balance, falls back to its available balance when the
                    // current one is missing, and gets null when both are missing.
                    val linkedAccounts = productOverview.linkedAccounts?.map {
                        val balance =
                            it.liveValues.currentBalance?.amount ?: it.liveValues.availableBalance?.amount

                        AccountBalanceNavigationItem(
                            it.accountId,
                            it.accountType,
                            it.title,
                            balance?.formatted(
                                R.dimen.balancesAmountNumericalSize,
                                R.dimen.balancesAmountDecimalSize,
                                R.dimen.balancesAmountDecimalSize
                            )
                        )
                    } ?: mutableListOf()

                    list.add(ProductHeaderItem(color, title, amount, ArrayList(linkedAccounts)))
                }
            }

            // Because the balance header is always added first, the list is never empty here. The
            // visible flag is cleared only when the final item is a product header, so with two
            // product headers only the second is hidden.
            if (list.last() is ProductHeaderItem) {
                (list.last() as ProductHeaderItem).visible = false
            }

            return list
        }
    }
}
