/*
 * Drives the group form through GroupPaymentViewModel, shared with the activity. The adapter
 * reports add, icon and row actions, the buttons cancel or submit, and six view model streams are
 * routed to observers. Adding or opening a bill goes through AddNewBillActivity, and the launcher
 * applies its result to the bills store.
 */
package app.bills

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ProgressOutlinedSolidBinding
import app.fentetix.DispatchingObserver
import app.listitems.GroupBillsItem
import app.payments.BindingFragment
import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity.AddNewBillIntents
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Form of a payment group: name, icon and linked bills. With a group id the saved group is loaded
 * for editing.
 */
class NewGroupFragment(private val groupId: String? = null) : BindingFragment<ProgressOutlinedSolidBinding>() {

    val viewModel: GroupPaymentViewModel by sharedViewModel()

    @JvmField val adapter = DashboardAdapter()

    /**
     * Registered at construction, because activity result launchers must be registered before the
     * fragment starts. Cancelled results, or results without data, are ignored.
     */
    private val addBillLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val bill = AddNewBillIntents.getBillModel(data)
            // A delete result calls onPaid on the first stored bill with the returned bill's
            // groupId; with no match nothing happens.
            if (data.getBooleanExtra("ARGUMENT_DELETE_BILL", false)) {
                viewModel.billsStore.bills.firstOrNull { it.groupId == bill.groupId }?.onPaid?.invoke()
            } else {
                viewModel.addBill(bill)
            }
        }
    }

    /** A bill's row: the bill opened read-only, whose Delete takes it off the form. */
    fun openBill(bill: GroupBillsItem) {
        // Passes the bill's title text (null if it has none), its fields and its groupId.
        addBillLauncher.launch(AddNewBillIntents.createIntent(requireActivity(), bill.groupData.titles?.title?.toString(), bill.fields, bill.groupId, true))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ProgressOutlinedSolidBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launches the same screen with no title, fields, group id or flag, as a new bill.
        adapter.onAddClicked = {
            addBillLauncher.launch(AddNewBillIntents.createIntent(requireActivity(), null, null, null, null))
        }
        adapter.onItemSelected = { viewModel.selectIcon(it.icon) }
        binding.recyclerView.adapter = adapter
        binding.secondaryButton.text = getString(R.string.cancel)
        binding.secondaryButton.setOnClickListener { requireActivity().finish() }
        binding.primaryButton.text = getString(R.string.next)
        binding.primaryButton.setOnClickListener { viewModel.submit() }

        viewModel.billsLiveData.observe(viewLifecycleOwner, ItemsObserver(this, 0))
        viewModel.noBills.value.observe(viewLifecycleOwner, ItemsObserver(this, 1))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver(this, 0))
        viewModel.updatedItem.value.observe(viewLifecycleOwner, LoadingObserver(this, 1))
        viewModel.hasError.observe(viewLifecycleOwner, ErrorObserver(this, 0))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this, 1))
        viewModel.resultLiveData.observe(viewLifecycleOwner, DispatchingObserver(13, this))
        // Runs after all observers are attached; without a group id nothing is loaded.
        groupId?.let(viewModel::loadGroup)
    }
}
