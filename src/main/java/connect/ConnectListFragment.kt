/*
 * Shows a list of bank detail items from the activity-scoped CallbackViewModel, with a progress
 * bar and short toast errors. onCreateView inflates and stores the binding. onViewCreated then
 * attaches the adapter and observes three LiveData streams against viewLifecycleOwner, so updates
 * stop when the view is destroyed.
 */
package connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import ui.pager.ServiceAdapter
import app.bankinfo.CallbackViewModel
import app.binding.BankDetailsBinding

class ConnectListFragment : app.payments.BindingFragment<BankDetailsBinding>() {
    /**
     * Resolved from the host activity, so any fragment in that activity using activityViewModels
     * gets this same instance and its data.
     */
    val viewModel: CallbackViewModel by activityViewModels()

    private val adapter: ServiceAdapter = ServiceAdapter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BankDetailsBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before observing so the first list emitted lands in an adapter the RecyclerView
        // already uses.
        binding!!.recyclerView.adapter = adapter

        viewModel.bankDetailsLiveData.observe(viewLifecycleOwner) { bankDetails ->
            adapter.setItems(bankDetails)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding!!.progressBar.isVisible = isLoading
        }

        // A null error is skipped, so clearing the error shows nothing.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (error != null) Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
