/*
 * Shows a FormAdapter's rows in a recycler with a placeholder layout.
 */
package app.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerPlaceholderBinding
import app.payments.BindingFragment

class TransferItemsFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    /**
     * The adapter belongs to the fragment, so it outlives view recreation and is reattached in
     * each onViewCreated.
     */
    val adapter = FormAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
    }
}
