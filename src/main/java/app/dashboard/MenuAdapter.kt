/*
 * Binds three kinds of balance menu rows, choosing the branch by view holder type and casting the
 * item and the holder's view to the matching pair. Product header rows work as accordions: a click
 * flips the header's expanded flag, splices its details into the shared items list after it,
 * collapses other expanded headers and redraws everything. Navigation rows pass their item to
 * onItemClicked.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView

import app.list.BaseItemAdapter

import app.listitems.AccountBalanceNavigationItem
import app.listitems.HeaderBalanceItem
import app.listitems.ProductHeaderItem

import app.viewholders.ContextViewHolder
import app.viewholders.EmptyHolder
import app.viewholders.SideMarginViewHolder

import app.views.BalanceHeaderView
import app.views.BalanceProductItemView
import app.views.BalanceProductView

class MenuAdapter(
    private var onProductHeaderClicked: (ProductHeaderItem) -> Unit,
    var onItemClicked: ((AccountBalanceNavigationItem) -> Unit)?
) : BaseItemAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is SideMarginViewHolder -> {
                // The item and view casts assume the view type chosen for this position matches
                // the holder; a mismatch throws ClassCastException.
                val headerItem = item as HeaderBalanceItem
                (holder.itemView as BalanceHeaderView).title = holder.itemView.context.getString(headerItem.labelRes)
                (holder.itemView as BalanceHeaderView).subtitle = headerItem.balance
            }
            is EmptyHolder -> {
                item as ProductHeaderItem
                holder.model = item
                (holder.itemView as BalanceProductView).icon = item.count
                (holder.itemView as BalanceProductView).title = item.title
                (holder.itemView as BalanceProductView).subtitle = item.subtitle
                (holder.itemView as BalanceProductView).separatorLineVisible = item.visible
                (holder.itemView as BalanceProductView).isStateOn = item.expanded
                holder.setOnClickCallback {
                    val model = holder.model as ProductHeaderItem
                    model.expanded = !model.expanded
                    if (item.expanded) {
                        // position is the bind-time index; it stays valid because each change ends
                        // in notifyDataSetChanged, which rebinds every row.
                        items.addAll(position + 1, item.details)
                        // Collapse every other expanded header
                        val toRemove = items.filterIsInstance<ProductHeaderItem>()
                            .filter { it.expanded && it.title != item.title }
                        // Other headers are matched by title, so one sharing the clicked header's
                        // title stays expanded; details are removed by equality, each call
                        // dropping the first equal element.
                        toRemove.forEach {
                            it.expanded = false
                            it.details.forEach { items.remove(it) }
                        }
                    } else {
                        item.details.forEach { items.remove(it) }
                    }
                    notifyDataSetChanged()
                }
            }
            is ContextViewHolder -> {
                item as AccountBalanceNavigationItem
                (holder.itemView as BalanceProductItemView).title = item.title
                (holder.itemView as BalanceProductItemView).subtitle = item.balance
                (holder.itemView as BalanceProductItemView).separatorLineState = item.separatorLineState
                // While onItemClicked is null, clicks are ignored.
                holder.setOnClickCallback {
                    onItemClicked?.invoke(item)
                }
            }
        }

    }
}
