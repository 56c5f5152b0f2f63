/*
 * Shares GroupPaymentViewModel with the activity. Each bills emission is redrawn as a summary with
 * the group name and a header first, and the loading and error streams are handed to dispatching
 * observers. Confirm calls saveGroup with onSaved as its completion, and onSaved closes the
 * activity with RESULT_OK, opening the status screen first only for a new group.
 */
package app.bills

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ActionsProgressRecyclerBinding
import app.model.TitleSubtitleData
import app.observers.StatusClickListener
import app.payment.GroupField
import app.payments.BindingFragment
import app.products.LiveDataObserver
import app.products.ObserverDispatcher
import app.viewholders.SimpleTitleSubtitleItem
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupStatusActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Last step of the group form: shows the name and the linked bills and saves the group; a new
 * group ends on the status screen.
 */
class ConfirmGroupFragment(private val newGroup: Boolean = true) : BindingFragment<ActionsProgressRecyclerBinding>() {

    companion object {
        const val defaultValue = 0
        private const val KEY_NEW_GROUP = "new_group"
    }

    /**
     * Starts from the constructor argument. A recreated fragment gets the default true from the
     * no-argument constructor, so onCreate restores the real value from saved state.
     */
    private var isNewGroup = newGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { isNewGroup = it.getBoolean(KEY_NEW_GROUP, newGroup) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_NEW_GROUP, isNewGroup)
    }

    val viewModel: GroupPaymentViewModel by sharedViewModel()

    val adapter = DashboardAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ActionsProgressRecyclerBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.secondaryButton.text = getString(R.string.cancel)
        binding.secondaryButton.setOnClickListener(StatusClickListener(13, requireActivity()))
        binding.primaryButton.text = getString(R.string.confirm)
        binding.primaryButton.setOnClickListener { viewModel.saveGroup(::onSaved) }

        // Rebuilt on every emission: a name row with the current group name text (empty if null),
        // then the shared linked-bills header, then only the GroupBillsItem entries of the list;
        // other entries are dropped.
        viewModel.billsLiveData.observe(viewLifecycleOwner) { items ->
            val name = SimpleTitleSubtitleItem(GroupField.NAME_INPUT,
                TitleSubtitleData(getString(R.string.group_name), viewModel.billsStore.groupNameField.text.orEmpty()))
            adapter.setItems(listOf(name, viewModel.billsStore.linkedBillsHeader) + items.filterIsInstance<app.listitems.GroupBillsItem>())
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ObserverDispatcher(18, this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, LiveDataObserver(18, this))
    }

    private fun onSaved() {
        // The save may complete after the fragment is detached; in that case nothing happens.
        val activity = activity ?: return
        if (isNewGroup) {
            // Started before finish, so the status screen opens from a still-running activity; an
            // existing group just returns.
            startActivity(Intent(activity, NewGroupStatusActivity::class.java))
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
