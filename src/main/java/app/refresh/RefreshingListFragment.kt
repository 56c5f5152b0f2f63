/*
 * Subclasses must supply the RecyclerView adapter, which callers reach through this base type.
 */
package app.refresh

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * List screen whose rows are redrawn when its data reports a change.
 */
abstract class RefreshingListFragment : Fragment() {
    abstract val adapter: RecyclerView.Adapter<*>
}
