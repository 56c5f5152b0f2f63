/*
 * Drives the editable step of a bill payment: a list of form rows, Previous and Next buttons, and
 * pickers for an account, a drop-down value or a payment frequency. Row taps go through the
 * adapter's click handler, which opens the account picker activity, an AlertDialog of options or a
 * bottom sheet of frequencies, and each choice goes back to the shared BillPaymentViewModel. The
 * view model's LiveData streams then redraw rows, switch the buttons and feed small observer
 * objects that take this fragment and a number. Every observer is bound to viewLifecycleOwner and
 * is registered again on each view creation.
 */
package billpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import api.ValidatedField
import app.binding.RecyclerButtonsBinding
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import utils.matches
import app.ui.select.DropDownAdapter
import app.listitems.DropDownItem
import app.payment.BillPaymentStep
import app.payment.ScheduledPaymentField
import app.payments.BindingFragment
import utils.hideKeyboard
import utils.setItemEnabled
import buttons.ButtonConfig
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BillPaymentReviewFragment : BindingFragment<RecyclerButtonsBinding>() {

    companion object {
        /**
         * Used as the adapter position redrawn when saveTemplateEnabledLiveData emits, so only row
         * 0 is refreshed by that stream.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the last frequency sheet opened from the FREQUENCY row; this class only assigns it,
     * replacing it on each tap.
     */
    @JvmField
    var frequencyDialog: BottomSheetFragment? = null
    @JvmField
    var ready = false

    // Shared with the hosting activity
    val viewModel: BillPaymentViewModel by sharedViewModel()

    /**
     * Built at construction, before accountLauncher is initialized. That works because the click
     * lambda reads accountLauncher only when a row is tapped.
     */
    @JvmField
    val adapter = BillPaymentAdapter().apply {
        // Checks run in order and the first matching field wins; a row that matches none of the
        // three does nothing.
        onItemClick = {
            if (it.matches(ScheduledPaymentField.FROM_ACCOUNT)) {
                val context = requireContext()
                val intent = SelectAccountActivity.AccountNavigation.createIntent(
                    context,
                    TransactionType.BILL_ONCE_OFF_FROM,
                    null,
                    false
                )
                accountLauncher.launch(intent)
            } else if (it.matches(ScheduledPaymentField.DYNAMIC_DROP_DOWN)) {
                val dataField = (it as ValidatedField<*, *>)
                val rootView = binding.root
                // The keyboard is hidden before the dialog opens so it does not cover the option
                // list.
                rootView.hideKeyboard()
                // The row's value serves as the key for both the option lookup and the form input
                // lookup below.
                val currentLabel = dataField.value
                val dropDownList = viewModel.getDropDownValues(currentLabel)

                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.select_value)
                    setNegativeButton(R.string.cancel, null)
                    // Null when the key has no input in formState or the input is not a
                    // DropDownItem; the adapter then gets no current selection.
                    val value = (viewModel.formState.findInputByKey(currentLabel) as? DropDownItem<*>)?.selectedValue
                    val dropDownAdapter = DropDownAdapter(requireContext(), value)
                    // With a null option list, the dialog still opens with only its title and
                    // Cancel.
                    if (dropDownList != null) {
                        dropDownAdapter.addAll(dropDownList)
                    }
                    // The click listener gets the same key, so the chosen option is tied to the
                    // row that opened the dialog.
                    setAdapter(
                        dropDownAdapter,
                        DropDownClickListener(
                            dropDownAdapter,
                            this@BillPaymentReviewFragment,
                            currentLabel
                        )
                    )
                }.show()
            } else if (it.matches(ScheduledPaymentField.FREQUENCY)) {
                // Without referenceModels the FREQUENCY tap is ignored. With three frequency
                // entries, the sheet shows four, and Cancel is the last one.
                viewModel.referenceModels?.let {
                    // Builds a new list with a Cancel entry whose second value is null;
                    // referenceModels itself is left as it was.
                    val data = it + BottomSheetData(getString(R.string.cancel), null)
                    val title = getString(R.string.options)
                    val dialog = BottomSheetFragment.create(
                        data,
                        title,
                        FrequencySheetCallback(this@BillPaymentReviewFragment)
                    )
                    dialog.show(parentFragmentManager, null)
                    frequencyDialog = dialog
                }
            }
        }
    }

    /**
     * Registered as a property so it is in place before the fragment starts, as
     * registerForActivityResult needs. Only an OK result that carries data reaches
     * onAccountSelected; a cancel is dropped.
     */
    private var accountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    viewModel.onAccountSelected(data)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        RecyclerButtonsBinding.inflate(inflater, container).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        binding.run {
            negativeButton.setButtonData(
                ButtonConfig(
                    textContent = R.string.previous,
                    textColor = R.color.colorGrayTooLight,
                    buttonBackgroundColor = R.color.colorAzureBlue,
                    buttonStrokeColor = R.color.colorAzureBlue,
                    buttonStrokeWidth = R.integer.buttonStroke,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = { PreviousClickListener(this@BillPaymentReviewFragment)() }
                )
            )
            positiveButton.setButtonData(
                ButtonConfig(
                    textContent = R.string.next,
                    textColor = R.color.colorAzureBlue,
                    buttonBackgroundColor = R.color.white,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = { NextClickListener(this@BillPaymentReviewFragment)() }
                )
            )
            // Read once per view creation. Later, only the Previous button's visibility follows
            // isDebtAvailable, so Next keeps this value for the life of the view.
            negativeButton.isVisible = !viewModel.isDebtChecked
            positiveButton.isVisible = !viewModel.isDebtChecked
        }

        viewModel.debtDetailsLiveData.observe(
            viewLifecycleOwner,
            BillPaymentObserver(this@BillPaymentReviewFragment, 0)
        )
        // This stream has two observers: one redraws row 0, and the one below passes the value to
        // DebtObserver 0.
        viewModel.saveTemplateEnabledLiveData.observe(
            viewLifecycleOwner,
            Observer { adapter.notifyItemChanged(DEFAULT_VALUE) }
        )
        viewModel.saveTemplateEnabledLiveData.observe(viewLifecycleOwner, DebtObserver(this@BillPaymentReviewFragment, 0))
        // In UtilityCompanyFragment, errorState gets the chosen company's name, so this observer
        // sees each company pick.
        viewModel.errorState.observe(
            viewLifecycleOwner,
            CompanyObserver(this@BillPaymentReviewFragment, 0)
        )
        // Both continueEnabledLiveData and confirmEnabledLiveData write Next's enabled flag, and
        // the later emission wins. If continue posts true and confirm then posts false, Next is
        // disabled. A null counts as false.
        viewModel.continueEnabledLiveData.observe(
            viewLifecycleOwner,
            Observer { binding.positiveButton.isEnabled = it == true }
        )
        // The payment type, account and amount type changes post continue; the rows they show or
        // hide are redrawn with it.
        viewModel.continueEnabledLiveData.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        viewModel.selectedAmount.observe(
            viewLifecycleOwner,
            Observer { adapter.notifyDataSetChanged() }
        )
        // Only Previous tracks this stream; Next visibility is never changed after view creation.
        viewModel.isDebtAvailable.observe(
            viewLifecycleOwner,
            Observer { binding.negativeButton.isVisible = it }
        )
        // A form opened as a repeated payment starts as a recurring one.
        viewModel.isDebtAvailable.observe(viewLifecycleOwner, AccountObserver(this@BillPaymentReviewFragment, 1))
        viewModel.amountTextLiveData.observe(
            viewLifecycleOwner,
            DebtObserver(this@BillPaymentReviewFragment, 1)
        )
        viewModel.confirmEnabledLiveData.observe(
            viewLifecycleOwner,
            Observer { binding.positiveButton.isEnabled = it == true }
        )
        // Next flags missing values with true; the rows are redrawn to show their errors.
        viewModel.confirmEnabledLiveData.observe(viewLifecycleOwner, CompanyObserver(this@BillPaymentReviewFragment, 1))
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ProgressObserver(this@BillPaymentReviewFragment, 1)
        )
        // The form item is updated before notifyDataSetChanged, so the redrawn rows read the new
        // SAVE_TEMPLATE state.
        viewModel.saveTemplateVisibleLiveData.observe(
            viewLifecycleOwner,
            Observer {
                viewModel.formState.items.setItemEnabled(ScheduledPaymentField.SAVE_TEMPLATE, it)
                adapter.notifyDataSetChanged()
            }
        )
        // The same observer class serves several streams, paired with different numbers:
        // AccountObserver with 0 and 1, BillPaymentObserver with 0, 1 and 2.
        viewModel.dropDownState.observe(
            viewLifecycleOwner,
            AccountObserver(this@BillPaymentReviewFragment, 0)
        )
        viewModel.selectedFrequency.observe(
            viewLifecycleOwner,
            BillPaymentObserver(this@BillPaymentReviewFragment, 1)
        )
        viewModel.showConfirmation.observe(
            viewLifecycleOwner,
            BillPaymentObserver(this@BillPaymentReviewFragment, 2)
        )
    }

}
