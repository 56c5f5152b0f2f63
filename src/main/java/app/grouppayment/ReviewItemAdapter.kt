/*
 * Binds list rows for both group-payment screens. It checks the holder's concrete type and casts
 * the item at that position to the matching item type. Holder creation and currentList come from
 * BaseItemAdapter, so each holder type there must meet only its paired item type here, or the cast
 * throws ClassCastException. Account rows report clicks through onItemClick with their bound item,
 * which SelectAccountFragment uses to open the account picker.
 */
package app.grouppayment

import androidx.recyclerview.widget.RecyclerView
import app.list.BaseItemAdapter
import app.listitems.AmountReviseItem
import app.listitems.AmountInputItem
import app.listitems.GroupBillsItem
import app.listitems.GroupBillsWidgetItem
import app.listitems.GroupPaymentDetailItem
import app.listitems.IconHeaderItem
import app.listitems.MultipleDetailsItem
import app.listitems.SelectAccountItem
import app.listitems.SelectableAccountItem
import app.listitems.TextInputItem
import app.listitems.TransferExchangeRateItem
import utils.setMargin
import app.views.AccountBalanceDetailView
import app.views.DetailListView
import app.views.GroupBillsView
import app.viewholders.EdgeMarginSimpleViewHolder
import app.viewholders.AmountInputViewHolder
import app.viewholders.DataViewHolder
import app.viewholders.DeletableViewHolder
import app.viewholders.EdgeMarginViewHolder2
import app.viewholders.EdgeMarginViewHolder
import app.viewholders.HintedInputViewHolder
import app.viewholders.AccountHolder
import app.viewholders.SelectableAccountHolder
import app.viewholders.TextInputViewHolder2
import app.viewholders.TitleHolder
import com.teltevo.vtbarmenia.R

class ReviewItemAdapter : BaseItemAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read once and shared by every branch below.
        val item = currentList[position]

        // Branches are tested top to bottom and the first match wins. If one holder class extends
        // another, the subclass branch must come first. A holder matching no branch stays unbound.
        when (holder) {
            is TitleHolder -> holder.bindTitle(item as IconHeaderItem)
            is AccountHolder -> {
                // The margin is applied on each bind, so a recycled view always gets it.
                holder.itemView.setMargin(R.dimen.defaultEdgeMargin)
                holder.bind(item as SelectAccountItem<*>)
                // The callback captures this bind's item, so a recycled holder reports the item it
                // currently shows.
                holder.setOnClickCallback { onItemClick?.invoke(item) }
            }
            is SelectableAccountHolder -> {
                holder.itemView.setMargin(R.dimen.defaultEdgeMargin)
                holder.bind(item as SelectableAccountItem<*>)
                holder.setOnClickCallback { onItemClick?.invoke(item) }
            }
            is AmountInputViewHolder -> holder.bind(item as AmountInputItem<*>)
            is HintedInputViewHolder -> holder.bind(item as TransferExchangeRateItem<*>)
            is TextInputViewHolder2 -> holder.bindTextInput(item as TextInputItem<*>)
            is EdgeMarginViewHolder -> {
                // The widget's change and submit callbacks are passed straight to the view, so
                // this adapter never handles those events itself.
                val groupBillsWidgetItem = item as GroupBillsWidgetItem
                with(holder.itemView as GroupBillsView) {
                    setData(groupBillsWidgetItem.bills)
                    // A null amount sets the view's amount to null rather than keeping the
                    // previous one.
                    amount = groupBillsWidgetItem.amount?.formatted()
                    setOnAmountClicked(groupBillsWidgetItem.onAmountChanged)
                    setOnCustomerDetailsClicked(groupBillsWidgetItem.onNoteChanged)
                    setOnSwitchClicked(groupBillsWidgetItem.onSubmit)
                }
            }
            is DeletableViewHolder -> holder.bind(item as GroupBillsItem)

            is DataViewHolder -> {
                // Only the total-amount row gets the top margin.
                holder.itemView.setMargin(R.dimen.defaultTopMargin)
                holder.bind(item as AmountReviseItem)
            }
            is EdgeMarginSimpleViewHolder -> {
                // The item's title goes to the balance display, and expanded toggles the
                // separator. The mapper sets expanded true on the from-account row only when an
                // exchange-rate row follows.
                val detailedAccountListItem = item as GroupPaymentDetailItem
                with(holder.itemView as AccountBalanceDetailView) {
                    setTitles(detailedAccountListItem.detail)
                    setFromAccountBalance(detailedAccountListItem.title)
                    setSeparatorLineVisible(detailedAccountListItem.expanded)
                }
            }

            is EdgeMarginViewHolder2 -> {
                (holder.itemView as DetailListView).setData(item as MultipleDetailsItem)
            }


        }

    }

}
