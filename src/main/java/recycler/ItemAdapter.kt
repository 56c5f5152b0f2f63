/*
 * Binds two kinds of rows: text inputs, and the credential type picker, whose clicks are reported
 * to onItemClick.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView
import app.list.BaseItemAdapter
import app.listitems.SelectCredentialTypeItem
import app.listitems.TextInputItem
import app.textfield.SelectCredentialTypeField
import app.viewholders.TextInputViewHolder2
import app.viewholders.TopAndEdgeMarginViewHolder

/**
 * The forgot-credentials form: text inputs, and the credential type picker, whose clicks go to
 * onItemClick.
 */
class ItemAdapter : BaseItemAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The item cast must match the holder type, or it throws ClassCastException; holders of
        // any other type are left unbound.
        when (holder) {
            is TextInputViewHolder2 -> holder.bindTextInput(item as TextInputItem<*>)
            is TopAndEdgeMarginViewHolder -> {
                (holder.itemView as SelectCredentialTypeField).getContainerView()
                    .setSelectedCredential((item as SelectCredentialTypeItem<*>).value)
                // The click passes the item bound at this position; nothing happens when
                // onItemClick is null.
                holder.setOnClickCallback { onItemClick?.invoke(item) }
            }
        }
    }
}
