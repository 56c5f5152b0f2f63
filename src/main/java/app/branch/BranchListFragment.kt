/*
 * Lists branches in a RecyclerView fed by the repository's branchesLiveData, using the
 * activity-scoped BranchViewModel that the map screen also uses. Each emitted list is handed to
 * the adapter. On every resume the current typeFilter is assigned to itself, which runs the
 * property's setter again without changing its value.
 */
package app.branch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.FrameRecyclerBinding
import app.payments.BindingFragment
import app.viewmodel.BranchViewModel

class BranchListFragment : BindingFragment<FrameRecyclerBinding>() {
    private val viewModel: BranchViewModel by activityViewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameRecyclerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onResume() {
        super.onResume()
        // Reassign the current filter so it is passed to the repository again
        viewModel.typeFilter = viewModel.typeFilter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set adapter
        val adapter = BranchListAdapter(ArrayList<Any>(), BranchSelectedAction(this))
        binding!!.branchRecyclerView.adapter = adapter

        // Watch data source and update adapter
        viewModel.repository.branchesLiveData.observe(viewLifecycleOwner) { branches ->
            adapter.updateBranches(branches)
        }
    }
}
