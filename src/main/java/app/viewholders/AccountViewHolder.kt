/*
 * Fills an AccountInfoView with an account's title, subtitle, amount, a type-dependent secondary
 * line and an icon.
 */
package app.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.views.AccountInfoView
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.vtbarmenia.R

/**
 * An account view holder
 */
class AccountViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    AccountInfoView(parent.context)
) {

    /**
     * Bind data to the account sub-view
     */
    fun bind(data: AccountModel?) {
        // Null data returns early and leaves the view unchanged, so a recycled holder keeps its
        // earlier values.
        data ?: return
        val view = itemView as AccountInfoView
        view.title = data.displayAccountAliasOrNumber
        // Without a category, the subtitle falls back to the account type's enum name.
        view.subtitle = data.accountCategory?.description ?: data.accountType.name
        view.amount = data.currentBalance?.amount?.formatted()

        // Set different secondary balance based on account type
        val text = when (data.accountType) {
            // Loans replace the amount with the next payment overview and label the secondary
            // balance as the remaining amount.
            AccountType.LOAN -> {
                view.amount = data.liveValues.nextPaymentAmountOverview
                "${VTBApp.getString(R.string.remaining_amount, " ")}${data.secondaryBalance?.amount?.formatted()}"
            }

            // Deposits show the secondary balance as the amount and list accrued interest, written
            // as "0.0" when it is null.
            AccountType.DEPOSIT -> {
                view.amount = data.secondaryBalance?.amount?.formatted()
                "${VTBApp.getString(R.string.accrued_interest_sum, " ")}${
                    data.liveValues.accruedInterestSum ?: "0.0"
                }"
            }

            else -> {
                "${VTBApp.getString(R.string.available_amount, " ")}${data.secondaryBalance?.amount?.formatted()}"
            }
        }

        view.secondaryAmount = text
        view.iconResourceId = data.informationIcon
    }
}
