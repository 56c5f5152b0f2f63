/*
 * Shows the selected branch's name, address and distance in a card, refreshing whenever the
 * activity-scoped BranchViewModel publishes a new selection. The binding is stored when the view
 * is inflated, before the observer registered in onViewCreated reads it.
 */
package app.branch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.CardTextBinding
import app.payments.BindingFragment
import app.viewmodel.BranchViewModel

class BankInfoBottomBarFragment : BindingFragment<CardTextBinding>() {
    companion object {
        val TAG = BankInfoBottomBarFragment::class.java.simpleName
    }

    /**
     * Scoped to the activity, so this is the same view model instance whose selectedBranch
     * MapFragment writes.
     */
    private val viewModel: BranchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CardTextBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Watch for selected item and update card ui
        viewModel.selectedBranch.observe(viewLifecycleOwner) { selectedBranch ->
            binding!!.branchNameTextView.text = selectedBranch?.branchName
            binding!!.branchDetailsTextView.text = selectedBranch?.branchAddress
            // When the selection is null, both coordinates passed to getDistance are null as well.
            binding!!.branchDistanceTextView.text = viewModel.getDistance(selectedBranch?.latitude, selectedBranch?.longitude)
        }
    }
}
