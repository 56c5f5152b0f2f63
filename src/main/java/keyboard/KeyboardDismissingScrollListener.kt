/*
 * Hides the keyboard as soon as a drag begins on a list; settling and idle states do nothing.
 */
package keyboard

import androidx.recyclerview.widget.RecyclerView
import com.teltevo.uicomponents.recyclerview.NettellerRecyclerView

class KeyboardDismissingScrollListener(private val recyclerView: NettellerRecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // hideKeyboard is called on the view given at construction, not on the one passed to this
        // callback.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) this.recyclerView.hideKeyboard()
    }
}
