/*
 * Inflates the consolidated balances layout and exposes its nested RecyclerView with change
 * animations turned off.
 */
package app.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import utils.inflate
import com.teltevo.vtbarmenia.R

/**
 * A view holder for consolidated balances list
 */
class ConsolidatedBalancesViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.view_holder_consolitated_balances)
) {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

    init {
        // The cast fails if the list's animator is not a SimpleItemAnimator.
        val itemAnimator = recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.setSupportsChangeAnimations(false)
    }
}
