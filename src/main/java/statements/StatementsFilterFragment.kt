/*
 * The filter list screen for statements. It shares StatementsViewModel with its activity, so
 * filteredOut changes made by other fragments of that activity reach it.
 */
package statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.RecyclerPlaceholderBinding
import app.payments.BindingFragment
import app.transfer.CallbackDispatcher
import app.transfer.FormAdapter

class StatementsFilterFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    val viewModel: StatementsViewModel by activityViewModels()

    val adapter = FormAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter belongs to the fragment, so it is attached again each time the view is
        // created.
        binding!!.recyclerView.adapter = adapter
        // A dispatcher built with this fragment handles each filteredOut change, and only while
        // the view's lifecycle is active.
        viewModel.filteredOut.observe(viewLifecycleOwner, CallbackDispatcher(27, this))
    }
}
