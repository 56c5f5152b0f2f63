/*
 * Shows transaction details and menu rows in one list: view types come from each item's itemType,
 * holders come from Flows.createViewHolder, and taps on menu rows go to clickListener.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.ItemType
import app.common.Flows
import app.listitems.OnlineTransactionDetailItem
import app.listitems.SimpleMenuItem
import app.views.SimpleMenuItemView
import app.views.TransactionDetailView

class TransactionDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: ((SimpleMenuItem<*>) -> Unit)? = null

    private val items = ArrayList<ItemType>()

    /**
     * Replaces the whole list, keeps only ItemType entries and redraws everything.
     */
    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list.filterIsInstance<ItemType>())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemType.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Flows.createViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is OnlineTransactionDetailItem<*> -> (holder.itemView as TransactionDetailView).setTitles(item.detail)
            is SimpleMenuItem<*> -> {
                (holder.itemView as SimpleMenuItemView).setData(item.menuItem)
                // clickListener is read at tap time, so it may be set or changed after binding;
                // while it is null, taps do nothing.
                holder.itemView.setOnClickListener { clickListener?.invoke(item) }
            }
        }
    }
}
