package app.goalinfo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DefaultRecyclerBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.goals.GoalItemsAdapter
import app.listitems.SelectAccountItem
import app.payment.GoalField
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import app.goals2.GoalFormViewModel
import app.payments.BindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.showToast

/**
 * Shows the items of the GoalFormViewModel this fragment gets from Koin in a single recycler;
 * nothing is shown until the view model posts a value. An account row opens the account picker;
 * the button sends the goal and closes the screen once the server holds it, or shows why not.
 */
class GroupBillsFragment : BindingFragment<DefaultRecyclerBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: GoalFormViewModel by viewModel()
    val adapter = GoalItemsAdapter()
    private var pickedField: SelectAccountItem<*>? = null
    private val accountPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            pickedField?.account = SelectAccountActivity.AccountNavigation.getSelectedAccount(it.data!!)
            adapter.notifyDataSetChanged()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DefaultRecyclerBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        adapter.onItemClick = {
            if (it is SelectAccountItem<*>) {
                pickedField = it
                accountPicker.launch(SelectAccountActivity.AccountNavigation.createIntent(requireContext(),
                    if (it.identifier == GoalField.FUNDING_ACCOUNT) TransactionType.BETWEEN_ACCOUNTS_FROM else TransactionType.BETWEEN_ACCOUNTS_TO))
            } else if (!viewModel.submit { requireActivity().finish() }) adapter.notifyDataSetChanged()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { it?.let { showToast(requireActivity(), it) } }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never stacks duplicate observers on the same adapter.
        viewModel.items.value.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
