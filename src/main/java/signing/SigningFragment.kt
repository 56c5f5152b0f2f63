/*
 * Shows a one-row list holding a submit button, through its own adapter. The fragment sets the
 * items once the view exists. The adapter binds the button's text and enabled state and forwards
 * clicks to onItemClick.
 */
package signing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.BaseItem
import api.ItemType
import app.binding.RecyclerPlaceholderBinding
import app.list.BaseItemAdapter
import app.payments.BindingFragment
import app.viewholders.SolidButtonViewHolder
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import listitems.ActionButtonItem

class SigningFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    val adapter = SigningAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter belongs to the fragment, not the view, so the same instance is attached
        // again after the view is recreated.
        binding!!.recyclerView.adapter = adapter
        adapter.setItems(listOf(ActionButtonItem(FormItemKey.SUBMIT_BUTTON, R.string.submit)))
    }

    class SigningAdapter : BaseItemAdapter() {

        /**
         * Looks a row up by key. Rows that are not a BaseItem are skipped, and null means there
         * was no match.
         */
        fun findItem(key: FormItemKey): ItemType? = items.firstOrNull { (it as? BaseItem<*>)?.identifier == key }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // Any other pairing of holder and item is left unbound.
            if (holder is SolidButtonViewHolder && item is ActionButtonItem) {
                (holder.itemView as SolidButton).apply {
                    text = holder.itemView.context.getString(item.textRes)
                    isEnabled = item.isEnabled
                }
                // When onItemClick is null, a click does nothing.
                holder.setOnClickCallback { onItemClick?.invoke(item) }
            }
        }
    }
}
