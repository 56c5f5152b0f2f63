/*
 * Shows the editable fields of a standing order amendment as a list, and runs its option pickers
 * and its submission through an activity-scoped AmendStandingOrderViewModel. onCreateView builds
 * the view binding by hand. onViewCreated then wires the submit button, the list adapter and a set
 * of LiveData observers. Reference, currency and frequency options each arrive from the view model
 * and open a bottom sheet, and a picked index goes back to the matching view model method. All
 * pickers share one optionsSheet slot, and the observers close the current sheet before they open
 * the next one.
 */
package app.scheduled.transfers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import utils.matches
import app.payment.RecurringPaymentField
import app.payments.BindingFragment
import app.binding.ProgressRecyclerSolidBinding2
import app.bottomsheet.BottomSheetFragment
import app.bottomsheet.BottomSheetData
import app.transactions.list.TransferFormAdapter as TransactionListAdapter
import standingorder.AmendStandingOrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditScheduledFragment :
    BindingFragment<ProgressRecyclerSolidBinding2>() {

    /**
     * The sheet the fragment is tracking, or null. Each sheet's action dismisses whatever this
     * field holds at the moment a choice is made.
     */
    @JvmField
    var optionsSheet: BottomSheetFragment? = null
    /**
     * Set once the reference picker has opened and never reset here. Because it lives on the
     * fragment rather than on the view, the reference list opens a sheet by itself at most once
     * per fragment instance, even when the view is recreated.
     */
    private var sheetShown: Boolean = false
    @JvmField
    var isLoading: Boolean = false
    /**
     * Created together with the fragment so the click handler in init can be attached before any
     * view exists. The same instance is set on every new RecyclerView.
     */
    @JvmField
    val itemsAdapter: TransactionListAdapter = TransactionListAdapter()
    /**
     * Koin's sharedViewModel returns the activity's instance, so fragments of the same activity
     * that ask for it see the same state.
     */
    val viewModel: AmendStandingOrderViewModel by sharedViewModel()

    companion object {
        private val tag = EditScheduledFragment::class.simpleName
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs at construction, but the handler only fires on a click, when the fragment is attached
     * and getString can resolve text. Only rows matching the FREQUENCY field react, and only while
     * referenceList is non-null. Its entries come first and a Cancel entry is appended last, so
     * with three entries Cancel sits after positions 0 to 2.
     */
    init {
        itemsAdapter.onItemClick = { item ->
            if (item.matches(RecurringPaymentField.FREQUENCY)) {
                viewModel.referenceList?.let { referenceList ->

                    val items = referenceList + BottomSheetData(
                        label = getString(R.string.cancel),
                        action = null
                    )

                    optionsSheet = BottomSheetFragment.Factory.create(
                        title = getString(R.string.options),
                        values = items,
                        action = { index ->
                            optionsSheet?.dismiss()

                            if (index != BottomSheetFragment.INITIAL_VALUE) {
                                // Any index other than INITIAL_VALUE is passed unchanged to
                                // selectFrequency.
                                viewModel.selectFrequency(index)
                            }
                        }
                    ).also {
                        // Shown on the parent fragment manager with no tag, so the fragment
                        // reaches this sheet only through optionsSheet.
                        it.show(parentFragmentManager, null)
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned view to
        // container itself.
        val rootView = inflater.inflate(
            R.layout.fragment_edit_scheduled, container, false
        )

        // The id of the view being looked up, reported when it is missing.
        var missingId = R.id.buttonBarrier
        // Each required view is looked up in turn, and missingId moves to the next id before each
        // lookup, so the exception names the first view that is absent.
        val buttonBarrier: Barrier? = ViewBindings.findChildViewById(rootView, R.id.buttonBarrier)
        // The barrier only has to exist. It is not kept in the binding.
        if (buttonBarrier != null) {
            missingId = R.id.contentLoadingProgressBar
            val contentLoadingProgressBar: ContentLoadingProgressBar? = ViewBindings.findChildViewById(
                rootView, R.id.contentLoadingProgressBar
            )
            if (contentLoadingProgressBar != null) {
                missingId = R.id.recyclerView
                val recyclerView: VTBRecyclerView? = ViewBindings.findChildViewById(rootView, R.id.recyclerView)
                if (recyclerView != null) {
                    missingId = R.id.submitButton
                    val submitButton: SolidButton? = ViewBindings.findChildViewById(rootView, R.id.submitButton)
                    if (submitButton != null) {
                        // This cast throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        val constraintLayout: ConstraintLayout = rootView as ConstraintLayout

                        // binding is assigned here, before onViewCreated runs, which dereferences
                        // it with !!.
                        binding = ProgressRecyclerSolidBinding2(
                            constraintLayout,
                            contentLoadingProgressBar,
                            recyclerView,
                            submitButton
                        )

                        return constraintLayout
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(missingId)}"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.button.setOnClickListener { viewModel.submit() }

        binding!!.recyclerView.adapter = itemsAdapter

        // loadingLiveData and processingLiveData drive the same loading dialog, so whichever of
        // them emits last decides whether it is showing.
        viewModel.loadingLiveData().observe(viewLifecycleOwner,
            Observer {
                if (it) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        )

        viewModel.selectedReferencesLiveData.observe(
            viewLifecycleOwner,
            Observer {
                itemsAdapter.setItems(it)
            }
        )

        // Every emission first closes the open sheet. This includes an empty list, or one that
        // arrives after the first reference sheet was already shown.
        viewModel.referenceNamesLiveData.observe(
            viewLifecycleOwner,
            Observer { referenceList ->
                optionsSheet?.dismiss()

                // Only the first non-empty list opens a sheet. Later lists just close whatever
                // sheet is open.
                if (referenceList.isNotEmpty() && !sheetShown) {
                    sheetShown = true

                    // Each name becomes an entry with no action of its own, and Cancel is appended
                    // last. For example, names [A, B] give A, B, Cancel, so the names keep their
                    // list positions.
                    val items = referenceList.map {
                        BottomSheetData(
                            label = it,
                            action = null
                        )
                    } + BottomSheetData(
                        label = getString(R.string.cancel),
                        action = null
                    )

                    optionsSheet = BottomSheetFragment.Factory.create(
                        title = getString(R.string.options),
                        values = items,
                        action = { index ->
                            optionsSheet?.dismiss()

                            if (index != BottomSheetFragment.INITIAL_VALUE) {
                                // Any chosen position other than INITIAL_VALUE goes to
                                // selectReference as itemIndex.
                                viewModel.selectReference(itemIndex = index)
                            }
                        }
                    )

                    optionsSheet?.show(parentFragmentManager, null)
                }
            }
        )

        viewModel.eventLiveData().observe(viewLifecycleOwner,
            Observer { }
        )

        viewModel.currencyLiveData.observe(viewLifecycleOwner,
            Observer {
                // Success and Error both end the loading dialog. Any other state of
                // currencyLiveData leaves the screen unchanged.
                when(it) {
                    is Success<*> -> {
                        dismissLoadingDialog()

                        optionsSheet?.dismiss()

                        // Unlike the other pickers, this one gets the raw data and a None initial
                        // label through createCurrencies, not a prepared list with Cancel
                        // appended.
                        optionsSheet = BottomSheetFragment.Factory.createCurrencies(
                            title = getString(R.string.currency),
                            source = it.data,
                            initialValue = getString(R.string.none),
                            actionHandler = { index ->
                                optionsSheet?.dismiss()

                                if (index != BottomSheetFragment.INITIAL_VALUE) {
                                    viewModel.filterByCurrency(itemIndex = index)
                                }
                            }
                        )

                        optionsSheet?.show(parentFragmentManager, null)
                    }

                    is api.Error -> {
                        dismissLoadingDialog()

                        // The error's own message is shown as is, in a long toast.
                        Toast.makeText(
                            requireContext(),
                            it.error.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> Unit
                }
            }
        )

        // Uses the same show and hide logic as loadingLiveData. A false here hides a dialog that
        // loading started, and the reverse also holds.
        viewModel.processingLiveData.observe(viewLifecycleOwner,
            Observer {
                if (it) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        )

        // Unlike the reference list, every emission here opens a new frequency sheet and replaces
        // any sheet that is open.
        viewModel.frequencyOptionsLiveData.observe(
            viewLifecycleOwner,
            Observer {
                optionsSheet?.dismiss()

                // Cancel is appended after the view model's options, the same layout as the click
                // handler's sheet but titled frequency.
                val items = it + BottomSheetData(
                    label = getString(R.string.cancel),
                    action = null
                )

                optionsSheet = BottomSheetFragment.Factory.create(
                    title = getString(R.string.frequency),
                    values = items,
                    action = { index ->
                        optionsSheet?.dismiss()

                        if (index != BottomSheetFragment.INITIAL_VALUE) {
                            viewModel.selectFrequency(index)
                        }
                    }
                )

                optionsSheet?.show(parentFragmentManager, null)
            }
        )

        viewModel.conversionResultLiveData.observe(viewLifecycleOwner, ErrorObserver(this, 1))
        viewModel.frequencyLiveData.observe(viewLifecycleOwner, ListObserver(this, 1))

        // Errors go to onErrorResult. The confirmation event navigates first and then calls
        // requestDismiss on the event.
        viewModel.eventLiveData().observe(viewLifecycleOwner,
            Observer {
                when (val data = it.data) {
                    is ErrorResult -> onErrorResult(data)

                    is AmendStandingOrderViewModel.Result.NavigateToConfirmation -> {
                        findNavController().navigate(R.id.openConfirmation)
                        it.requestDismiss()
                    }
                }
            }
        )

    }
}
