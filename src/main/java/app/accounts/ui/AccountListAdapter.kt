/*
 * Binds account navigation rows and separator headers from BaseItemAdapter's currentList. Account
 * rows fill a LinkedAccountsView with a title, a balance, linked accounts and an icon. Both
 * main-account and linked-account taps are routed to onAccountSelected. Header rows only get a
 * title, and any other holder type is left as it is.
 */
package app.accounts.ui

import androidx.recyclerview.widget.RecyclerView
import app.list.BaseItemAdapter
import app.requests.ContainerViewHolder
import api.ItemType
import app.listitems.AccountNavigationItem
import app.listitems.SeparatorHeaderItem
import app.viewholders.AccountClickAction
import app.viewholders.AccountViewHolder2
import app.views.LinkedAccountsView
import app.views.SeparatorHeaderView
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.CardTypes
import com.teltevo.vtbarmenia.R

class AccountListAdapter(
  val onAccountSelected: (AccountModel) -> Unit
) : BaseItemAdapter() {
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item: ItemType = currentList[position]
    if (holder is AccountViewHolder2) {
      val accountItem = item as AccountNavigationItem
      val account = accountItem.account
      if (account != null) {

        (holder.itemView as LinkedAccountsView).apply {
          setOnMainAccountClicked(AccountClickAction(holder, account))
          setBackgroundResource(R.color.white)
          setTitle(account.accountTypeTitle)
          // The aggregate "ALL" account shows an empty subtitle instead of an alias or number.
          setSubtitle(if (account.accountId == "ALL") "" else account.displayAccountAliasOrNumber)

          setAdditionalText(account.secondaryBalance?.amount?.formatted())

          setLinkedAccounts(account.linkedAccounts)

          setMainAccountDisabled(account.disabled)

          // Cards pick a logo by brand: VISA and MC have their own drawables, and any other card
          // type gets the mir logo. Accounts without a card type use the active or disabled big
          // icon, chosen by the disabled flag.
          account.typeCard?.let { typeCard ->
            setStartIcon(
              when (typeCard) {
                CardTypes.VISA -> R.drawable.ic_visa
                CardTypes.MC -> R.drawable.ic_mastercard
                else -> R.drawable.mir_logo
              }
            )
          } ?: run {
            setStartIcon(
              when (!account.disabled) {
                true -> account.activeBigIcon
                false -> account.disabledBigIcon
              }
            )
          }

          setSeparatorLineState(accountItem.separatorLineState)
        }
      }

      // Set even when the account is null, and given to both the holder and the view's account
      // click listener.
      val onAccountClicked: (AccountModel) -> Unit = { onAccountSelected(it) }
      holder.onAccountSelected = onAccountClicked
      (holder.itemView as LinkedAccountsView).setOnAccountClicked(
        onAccountClicked
      )
    } else if (holder is ContainerViewHolder) {
      // The item at this position must be a SeparatorHeaderItem, or the cast throws.
      val title = item as SeparatorHeaderItem
      (holder.itemView as SeparatorHeaderView).setTitle(title.title)
    }
  }
}
