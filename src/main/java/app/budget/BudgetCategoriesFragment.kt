/*
 * Builds the screen where a budget is split into categories: a recycler adapter shows sliders, the
 * remaining amount and a submit button, all fed by a view model shared with the host activity.
 * Slider moves lower the shared amount and the caps of the other categories, then push a fresh
 * category list back to the adapter. Pressing submit validates every field, publishes the result
 * to enable or disable submit, and sends a budget request through the repository when nothing is
 * invalid. A successful status finishes the activity.
 */
package app.budget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ValidatedField
import app.binding.DefaultRecyclerBinding
import app.payments.BindingFragment
import budget.BudgetListAdapter
import budget2.BudgetCategoryViewModel
import budget2.CategoriesCallback
import app.payment.BudgetField
import com.teltevo.nativeapp.data.models.requests.SetUpBudgetCategoryModel
import com.teltevo.nativeapp.data.models.requests.SetUpBudgetRequest
import com.teltevo.nativeapp.data.models.response.Amount
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.matches

class BudgetCategoriesFragment : BindingFragment<DefaultRecyclerBinding>()
{
    val viewModel by

        sharedViewModel<BudgetCategoryViewModel>()

    /**
     * Adapter callbacks read and write the shared view model, so they only make sense once the
     * fragment is attached.
     */
    @JvmField val adapter = BudgetListAdapter().apply {

        onItemClick = {

                item ->

                    if (item matches BudgetField.SUBMIT_BUTTON)
                        {
                        // every field is validated, not only up to the first invalid one
                        var atLeastOneFieldInvalid = false
                        // A field counts as invalid when validate() returns true; a null slider
                        // list leaves the flag false.
                        viewModel.sliderLiveData.value?.filterIsInstance<ValidatedField<*, *>>()?.forEach { if (it.validate()) atLeastOneFieldInvalid = true }

                            // The validation observer turns this flag into
                            // setSubmitEnabled(!flag), so an invalid field disables submit.
                            viewModel.validationLiveData.value = atLeastOneFieldInvalid

                        val selectedAccount = viewModel.selection.budgetingAccount.account?.accountId

                        val remainingAmount = viewModel.selection.amountField.amount

                            if (!atLeastOneFieldInvalid)
                            {
                            // Categories whose value cannot become an Int are dropped, and each
                            // kept amount takes the currency of the total amount field.
                            val items = viewModel.selection.items.mapNotNull {

                                category -> category.value?.toInt()?.let { value -> SetUpBudgetCategoryModel(category.content, Amount(value.toString(), viewModel.selection.amountField.amount?.currencyCode)) }
                            }

                            val request = SetUpBudgetRequest(selectedAccount, remainingAmount, items)

                            viewModel.budgetRepository.submitBudget(request)
                            }
                        }
         }

        // Example: originalAmount 100 and slider value 30 give 70, so every other category's
        // maxValue drops by 30. Caps change only while the result stays at or above zero.
        optionSelectedListener = {

                seekBarValue, seekBarId ->

                            viewModel.originalAmount -= seekBarValue

                                if (viewModel.originalAmount >= 0)
                                {
                                    viewModel.selection.items.filter { it.content != seekBarId }.forEach { it.maxValue = it.maxValue?.minus(seekBarValue) }

                                        // Copies the items into a new ArrayList so observers
                                        // receive a new list instance.
                                        viewModel.categoriesLiveData.value = ArrayList(viewModel.selection.items)
                                }
         }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The view is not attached here; the fragment manager attaches the returned root.
        binding = DefaultRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

            binding.recyclerView.adapter = adapter

                viewModel.sliderLiveData.observe(viewLifecycleOwner)
                { adapter.setItems(it) }

                        viewModel.amountLiveData.observe(viewLifecycleOwner)
                        {
                        adapter.updateRemainingAmount(it)
                        }

                    viewModel.validationLiveData.observe(viewLifecycleOwner)
                    { adapter.setSubmitEnabled(!it) }

                viewModel.statusLiveData.observe(viewLifecycleOwner)
                { if (it.isSuccess) requireActivity().finish() }

                    viewModel.categoriesLiveData.observe(viewLifecycleOwner)
                    { adapter.setCategories(it) }

                viewModel.selectionLiveData.observe(viewLifecycleOwner)
            { adapter.notifyDataSetChanged() }

            // The categories request starts only after every observer is registered.
            viewModel.budgetRepository.getCategories(CategoriesCallback(viewModel))
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
