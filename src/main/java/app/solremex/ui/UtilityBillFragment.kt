/*
 * Shows the bill-payment form as a recycler list, sharing BillPaymentViewModel with the hosting
 * activity through Koin. Tapping the provider row opens a bottom sheet of companies. Tapping a
 * dynamic drop-down opens a dialog of that field's values. onViewCreated observes the view model:
 * posted fields fill the adapter and decide whether submit is enabled, which drives the activity's
 * add button. Loading toggles the progress bar and errors redraw the list. It then starts loading
 * the company list. The host must be AddNewBillActivity.
 */
package app.solremex.ui

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.binding.DefaultRecyclerBinding
import app.listitems.DropDownItem
import app.payment.BillField
import app.payment.BillProviderSelector
import app.payments.BindingFragment
import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity
import com.teltevo.vtbarmenia.R
import api.Validatable
import api.ValidatedField
import app.ui.select.DropDownAdapter
import utils.hideKeyboard
import utils.areAllValid
import utils.matches

class UtilityBillFragment : BindingFragment<DefaultRecyclerBinding>() {


    // View model shared with the hosting activity
    private val viewModelLazy = kotlin.lazy(LazyThreadSafetyMode.NONE) {
        val modelClass = BillPaymentViewModel::class
        val factoryProducer = {
            org.koin.androidx.viewmodel.ViewModelOwner(requireActivity().viewModelStore, requireActivity())
        }
        getViewModel(owner = factoryProducer, clazz = modelClass)
    }

    fun getViewModel(): BillPaymentViewModel {
        return viewModelLazy.value
    }

    @JvmField
    var dropDownDialog: BottomSheetFragment? = null

    val adapter = BillFieldsAdapter().apply {
        onItemClick = { item ->
            if (item.matches(BillField.SELECT_PROVIDER)) {
                // The company list plus a trailing Cancel entry. Nothing opens while the companies
                // are not loaded.
                val dropDown = getViewModel().utilityCompanies?.plus(BottomSheetData(getString(R.string.cancel), null))
                if (dropDown != null) {
                    val d = BottomSheetFragment.create(dropDown, getString(R.string.options), BottomSheetSelectHandler(this@UtilityBillFragment))
                    d.show(parentFragmentManager, null)
                    dropDownDialog = d
                }
            } else if (item.matches(BillField.DYNAMIC_DROP_DOWN)) {
                // Throws if a drop-down item is not a ValidatedField.
                val field = item as ValidatedField<*, *>

                binding.rootView.hideKeyboard()

                // The field's value serves as its id, both for the options and for finding the
                // form item.
                val fieldId = field.value

                val dropDowns = getViewModel().getDropDownValues(fieldId)

                val context = requireContext()
                with(AlertDialog.Builder(context)) {
                    setTitle(R.string.select_value)
                    setNegativeButton(R.string.cancel, null)
                    // Preselects the item's current value, or none if the key has no DropDownItem.
                    val adapter = DropDownAdapter(requireContext(), (getViewModel().formState.findItemByKey(fieldId) as? DropDownItem<*>)?.selectedValue)
                    // With no loaded options the dialog opens empty.
                    if (dropDowns != null) {
                        adapter.addAll(dropDowns)
                    }
                    setAdapter(adapter, DropDownSelectListener(adapter, this@UtilityBillFragment, fieldId))
                    show()
                }

            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DefaultRecyclerBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            rootView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))

            recyclerView.adapter = adapter


        }

        with(getViewModel()) {

            dynamicFieldsLiveData.observe(viewLifecycleOwner) { it1 ->
                val it = it1 as? List<ValidatedField<*, *>>
                it?.let {
                    // Compares the lists so that re-posts from the field listeners below don't
                    // reset the adapter.
                    if (adapter.items != it) adapter.setItems(it)

                    it.forEach { field ->
                        field.listener = { f ->
                            dynamicFieldsLiveData.apply {
                                value = value
                            }
                        }
                    }

                    // Example: with two fields and one invalid, areAllValid gives false and the
                    // add button stays disabled.
                    submitEnabledLiveData.value = false
                    val valid = it.filterIsInstance<Validatable>().areAllValid()
                    submitEnabledLiveData.value = valid
                }
            }
            getLoadingLiveData().observe(viewLifecycleOwner) { it1 ->
                val it = it1 as? Boolean
                it?.let {
                    if (it) binding.progressBar.show() else binding.progressBar.hide()
                }

            }

            submitEnabledLiveData.observe(viewLifecycleOwner) {
                (requireActivity() as AddNewBillActivity).binding.addButton.isEnabled = it ?: false
            }
            selectedBillLiveData.observe(viewLifecycleOwner) { it2 ->
                val it = it2 as? BillProviderSelector
                it?.let {
                    // Choosing a provider enables submit before its fields arrive. The
                    // dynamic-fields observer then recomputes it.
                    submitEnabledLiveData.value = true
                    val items = it.items
                    adapter.setItems(items)
                }
            }
            errorLiveData4.observe(viewLifecycleOwner) { it2 ->
                val it = it2 as? Any
                it?.let {
                    // Any non-null error value redraws every row so items re-render their current
                    // state.
                    adapter.notifyDataSetChanged()
                }
            }

            // Runs on every view creation, so the company list is requested again each time the
            // view is rebuilt.
            repository.getUtilityCompanies(FieldsLoadedHandler(this, null))
        }

    }



    companion object {
        const val DEFAULT_INDEX = 0
    }
}
