package app.goalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DefaultRecyclerBinding
import app.goals.GoalItemsAdapter
import app.goals2.GoalFormViewModel
import app.payments.BindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the items of the GoalFormViewModel this fragment gets from Koin in a single recycler;
 * nothing is shown until the view model posts a value.
 */
class GroupBillsFragment : BindingFragment<DefaultRecyclerBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: GoalFormViewModel by viewModel()
    private val adapter = GoalItemsAdapter()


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

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never stacks duplicate observers on the same adapter.
        viewModel.items.value.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
