/*
 * A fragment that only inflates the recycler layout with its placeholder and returns the root;
 * nothing here fills the list.
 */
package requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerPlaceholderBinding
import app.payments.BindingFragment

class RequestsFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = RecyclerPlaceholderBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
