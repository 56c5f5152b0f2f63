/*
 * Binds a recycler and a progress bar to two LiveData of a view model shared with the activity.
 * One LiveData feeds the rows and the other toggles the progress bar.
 */
package profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import api.ItemType
import app.binding.BankDetailsBinding
import app.callback.QuaroFenViewModel
import app.payments.BindingFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.pager.ServiceAdapter

/**
 * The signed-in user's profile rows, loaded by the activity's QuaroFenViewModel.
 */
class ProfileFragment : BindingFragment<BankDetailsBinding>() {

    /**
     * sharedViewModel scopes the view model to the activity, so fragments there share the same
     * instance and data.
     */
    private val viewModel: QuaroFenViewModel by sharedViewModel()

    /**
     * Kept by the fragment, so it outlives a recreated view and is reattached in onViewCreated.
     */
    private val adapter = ServiceAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BankDetailsBinding.inflate(inflater, container)
        // Stored in the base class's binding, which the observers below read.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
        viewModel.bookingLiveData.observe(viewLifecycleOwner) { adapter.setItems(it as List<ItemType>) }
        // Both observers use viewLifecycleOwner, so updates stop together with the view.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { binding!!.progressBar.isVisible = it }
    }
}
