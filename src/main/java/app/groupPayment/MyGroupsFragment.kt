/*
 * The group list comes from GroupsViewModel. onViewCreated wires the adapter's add action to
 * newGroupLauncher, attaches the adapter, and hooks swipe refresh and the items observer to
 * routers bound to this fragment. It then mirrors the repository's executing flag on the refresh
 * indicator and finally requests all groups.
 */
package app.groupPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.binding.RecyclerPlaceholderBinding
import app.events.CallbackRouter
import app.fentetix.DispatchingObserver
import app.payments.BindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity
import groups.GroupsViewModel

/**
 * The customer's payment groups; a row's options sheet executes, edits or deletes the group, and the
 * last row starts a new one. The list is reloaded after a group is created or edited.
 */
class MyGroupsFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    companion object {
        @JvmField
        val TAG = MyGroupsFragment::class.simpleName
    }

    val viewModel: GroupsViewModel by viewModels()

    @JvmField
    val adapter = GroupItemsAdapter()

    @JvmField
    var bottomSheetDialog: BottomSheetDialogFragment? = null

    /**
     * It is registered as a property initializer, so it exists before the fragment is created, as
     * the Activity Result API requires. Any result, including a cancel, reloads all groups.
     */
    @JvmField
    val newGroupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.groupsRepository.getAllGroupPayments()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        RecyclerPlaceholderBinding.inflate(inflater, container).also {
            // The binding is stored here because onViewCreated reads it through binding.
            binding = it
        }.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.onAddClicked = {
            newGroupLauncher.launch(NewGroupActivity.NewGroupIntents.createIntent(requireActivity(), null))
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(CallbackRouter(19, this))

        viewModel.groupItems.observe(viewLifecycleOwner, DispatchingObserver(10, this))
        // The refresh spinner follows the repository's executing state, so it also shows for loads
        // that were not started by a pull.
        viewModel.groupsRepository.isExecutingLiveData().observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        viewModel.groupsRepository.getAllGroupPayments()
    }
}
