/*
 * Renders a dashboard list of account items in a RecyclerView: swipeable product rows, card rows,
 * headers and a pending-transactions button. submitList replaces the items wholesale and rebinds
 * every row. Binding picks a branch by the holder's runtime class and casts the item at that
 * position to match. The adapter's callbacks and secondaryItems are copied into holders at bind
 * time, so later changes reach a row only when it is bound again. openSwipeHolder records the one
 * row whose swipe layout was last opened, so that opening another row can close it.
 */
package app.accounts.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.Flows
import api.ItemType
import app.listitems.GeneralHeaderItem
import app.model.BackgroundButtonData
import utils.setTopMargin
import app.viewholders.AccountAction
import app.viewholders.AccountCardViewHolder
import app.viewholders.DashboardMarginViewHolder
import app.viewholders.HeaderViewHolder
import app.viewholders.TransactionsButtonItem
import app.viewholders.ProductSwipeHolder
import app.viewholders.SwipeButtonsHost
import app.views.PendingTransactionsButton
import com.google.android.material.textview.MaterialTextView
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType
import com.teltevo.vtbarmenia.R
import com.squareup.picasso.Picasso
import java.util.Objects
import androidx.recyclerview.widget.RecyclerView.Adapter
class AccountAdapter : Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the chosen swipe or menu action plus a String; handed to each product and card
     * holder when it is bound.
     */
    var onItemSelected: ((AccountAction, String) -> Unit)? =
        null
    @JvmField var onTextClick: ((String?) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    /**
     * Holder whose swipe layout was opened last; product and card rows both read and replace it.
     */
    var openSwipeHolder: SwipeButtonsHost? = null
    var items: MutableList<ItemType> = ArrayList()
    /**
     * Swipe button definitions shared by every product and card row; edits apply only to rows
     * bound afterwards.
     */
    var secondaryItems: MutableList<BackgroundButtonData> = ArrayList()
    /**
     * Copies the given list into a new mutable list and refreshes the whole list, since no diff is
     * computed.
     */
    fun submitList(list: List<ItemType>) {
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type comes from each item's itemType, so an item's class must match the holder that
     * type inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemType.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // General items are inflated as product swipe rows, so they are bound in the
        // ProductSwipeHolder branch.
        if (viewType == RecyclerViewItemType.GENERAL_ITEM.viewType) {
            return Flows.createViewHolder(parent, RecyclerViewItemType.PRODUCT_SWIPE_ITEM.viewType)
        }
        return Flows.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductSwipeHolder) {
            val item = items[position] as AccountModel?
            if (position == 0) {
                holder.itemView.setTopMargin(R.dimen.firstProductTopMargin)
            }
            holder.account = item
            // Loans show the next payment amount, wrapped in an Amount with the account's
            // currency. Other types show the secondary balance, which leaves the text empty when
            // the balance or its amount is null.
            if (item != null) {
                (holder.itemView.findViewById<View>(R.id.viewHolderTitle) as AppCompatTextView).setText(
                    item.displayAccountAliasOrNumber
                )
                (holder.itemView.findViewById<View>(R.id.balanceAmountTextView) as AppCompatTextView).setText(
                    if (item.accountType !== AccountType.LOAN) item.secondaryBalance?.amount
                        ?.formatted(
                            R.dimen.numericalProductSize,
                            R.dimen.decimalProductSize,
                            R.dimen.currencyProductSize
                        ) else Amount(
                        item.liveValues.nextPaymentAmountOverview,
                        item.currencyCode
                    ).formatted(
                        R.dimen.numericalProductSize,
                        R.dimen.decimalProductSize,
                        R.dimen.currencyProductSize
                    )
                )
                // A new ImageView is built on each bind, filled with the account icon and tinted
                // white.
                val logoRes: Int = item.accountIcon
                val logoView = ImageView(holder.itemView.context)
                logoView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                logoView.setImageResource(logoRes)
                logoView.setColorFilter(holder.itemView.context.getColor(R.color.white))
                val logoContainer: LinearLayout =
                    holder.itemView.findViewById(R.id.iconContainer)
                // Clearing the container first means a recycled holder shows one icon rather than
                // one per bind.
                logoContainer.removeAllViews()
                (holder.itemView.findViewById<View>(R.id.iconContainer) as LinearLayout).addView(
                    logoView
                )
            }
            val swipeItems: List<BackgroundButtonData> = secondaryItems
            SwipeButtonsHost.SwipeButtonsBinder.bindButtons(holder, swipeItems)
            // Opening this row closes the previously open one and records this one; reopening the
            // same row changes nothing.
            holder.onSwipeClose = {
                // Keep only one swipe layout open at a time
                if (holder != openSwipeHolder) {
                    openSwipeHolder?.swipeLayout?.close()
                    openSwipeHolder = holder
                }
            }
            // This copies the current value of onItemSelected, not a live link to the property.
            holder.onAccountAction = onItemSelected
            // A tap reports the account id, and does nothing when the item is null.
            holder.swipeLayout.surfaceView
                .setOnClickListener(View.OnClickListener { v: View -> item?.let { onTextClick?.invoke(it.accountId) } })
        } else if (holder is AccountCardViewHolder) {
            val item = items[position] as AccountModel?
            if (position == 0) {
                holder.itemView.setTopMargin(R.dimen.firstProductTopMargin)
            }
            holder.account = item
            // The card number has every asterisk removed and is then trimmed, so "**** 1234" shows
            // as "1234".
            if (item != null) {
                (holder.itemView.findViewById<View>(R.id.titleTextView) as MaterialTextView).setText(
                    item.cardType
                )
                // Picasso loads the card image asynchronously, fitted and center-cropped into the
                // image view.
                Picasso.get().load(item.cardImage?.image)
                    .fit().centerCrop().into(
                        holder.itemView.findViewById<View>(R.id.visaImageView) as ImageView
                    )
                (holder.itemView.findViewById<View>(R.id.balanceTextView) as MaterialTextView).setText(
                    item.secondaryBalance?.amount
                        ?.formatted(
                            R.dimen.numericalProductSize,
                            R.dimen.decimalProductSize,
                            R.dimen.currencyProductSize
                        )
                )
                (holder.itemView.findViewById<View>(R.id.cardNumberTextView) as MaterialTextView)
                    .setText(item.accountNumber?.replace("*", "")?.trim())
            }
            val swipeItems: List<BackgroundButtonData> = secondaryItems
            SwipeButtonsHost.SwipeButtonsBinder.bindButtons(holder, swipeItems)
            // Applies the same one-open-row rule as product rows, through the card holder's
            // onSwipe.
            holder.onSwipe = {
                if (holder != openSwipeHolder) {
                    openSwipeHolder?.swipeLayout?.close()
                    openSwipeHolder = holder
                }
            }
            holder.onMenuAction = onItemSelected
            holder.swipeLayout.surfaceView
                .setOnClickListener(View.OnClickListener { view -> item?.let { onTextClick?.invoke(it.accountId) } })
        } else if (holder is HeaderViewHolder) {
            // A non-null cast, so this position must hold a GeneralHeaderItem.
            val item = items[position] as GeneralHeaderItem
            holder.bind(item)
        } else if (holder is DashboardMarginViewHolder) {
            // The pending-transactions button takes its title and subtitle from the wrapped item;
            // a tap triggers onRefresh.
            val item = items[position] as TransactionsButtonItem?
            if (item != null) {
                (holder.itemView as PendingTransactionsButton).setTitle(item.item.title)
                (holder.itemView as PendingTransactionsButton).setSubtitle(item.item.subTitle)
            }
            holder.setOnClickCallback { onRefresh?.invoke() }
        } else {
            holder.adapterPosition
            Objects.toString(holder.itemView)
            // Any holder class not handled above makes binding throw.
            throw IllegalArgumentException()
        }
    }

    companion object {
        private val TAG = AccountAdapter::class.simpleName
    }
}
