/*
 * Builds a callback request form. It inflates the layout by hand, checking each required child
 * view before wrapping them in a binding, then attaches a section list adapter to the recycler and
 * subscribes observers to the view model's live data for the view's lifecycle. The adapter's click
 * handler opens a bottom sheet of reasons and keeps it in reasonsDialog. Its date handler clears
 * and reloads timeslots through the shared view model. onCreateView must run before onViewCreated,
 * because onViewCreated reads the binding that onCreateView sets.
 */
package app.callback2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import api.ItemType
import app.binding.ProgressRecyclerSolidBinding
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.quarofen.QuaroFenViewModel
import app.payment.BillPickerField as FieldKey
import app.payments.BindingFragment
import app.sections.SectionListAdapter
import androidx.viewbinding.ViewBindings.findChildViewById
import utils.matches as hasKey
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R

/**
 * Callback request screen
 */
class CallbackRequestFragment : BindingFragment<ProgressRecyclerSolidBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val adapter = SectionListAdapter().apply {
        // Opens the reasons picker with an extra "cancel" entry
        onItemClick = { item ->
            if (item.hasKey(FieldKey.REASONS_PICKER)) {
                // The reasons live data may not have emitted yet; in that case the click does
                // nothing and no sheet is shown.
                val reasons = viewModel.reasonsLiveData.value
                if (reasons != null) {
                    val cancel = getString(R.string.cancel)
                    // The cancel entry is appended after all reasons, so three reasons give a
                    // four-row sheet with cancel last.
                    val items = reasons + BottomSheetData(cancel, null)
                    val title = getString(R.string.options)
                    val dialog = BottomSheetFragment.newInstance(items, title, SelectReasonAction(this@CallbackRequestFragment))
                    dialog.show(parentFragmentManager, null)
                    // The dialog is kept so that the select handler can dismiss it later.
                    reasonsDialog = dialog
                }
            }
        }
        // Reloads the available timeslots for the chosen date
        onItemSelected = { selectedDate ->
            viewModel.resetTimeslots()
            viewModel.getCallbackTimeslots(selectedDate)
        }
    }
    /**
     * The view model is scoped to the host activity and shared with its other fragments. The
     * adapter lambdas above read it only when invoked, so declaring it after the adapter is fine.
     */
    val viewModel by activityViewModels<QuaroFenViewModel>()

    @JvmField
    var reasonsDialog: BottomSheetFragment? = null
    @JvmField
    var hasPendingRequest = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_callback_request, container, false)
        // id tracks the lookup in progress so the exception names the first missing view. For
        // example, if the recycler view is absent, id is still R.id.recyclerView when the chain
        // falls through.
        var id = R.id.buttonsBarrier
        // The barrier and progress bar are only checked for presence and are not passed to the
        // binding.
        if (findChildViewById<View>(view, R.id.buttonsBarrier) as Barrier? != null) {
            id = R.id.progressBar
            if (findChildViewById<View>(view, R.id.progressBar) as ProgressBar? != null) {
                id = R.id.progressBarLayout
                val progressBarLayout = findChildViewById<View>(view, R.id.progressBarLayout) as LinearLayout?
                if (progressBarLayout != null) {
                    id = R.id.recyclerView
                    val recyclerView = findChildViewById<View>(view, R.id.recyclerView) as VTBRecyclerView?
                    if (recyclerView != null) {
                        id = R.id.requestButton
                        val requestButton = findChildViewById<View>(view, R.id.requestButton) as SolidButton?
                        if (requestButton != null) {
                            // The cast assumes the layout root is a ConstraintLayout and throws
                            // ClassCastException otherwise.
                            val root = view as ConstraintLayout
                            this.binding = ProgressRecyclerSolidBinding(root, progressBarLayout, recyclerView, requestButton)
                            return root
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.apply {
            // The button starts disabled and becomes enabled only when CallbackDispatcher receives
            // true from the validity data.
            isEnabled = false
            onClickListener = SubmitCallbackAction(this@CallbackRequestFragment)
        }

        binding.recyclerView.adapter = adapter

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.formSources.observe(viewLifecycleOwner, CallbackObserver(this, 0))
        viewModel.bookingLiveData.observe(viewLifecycleOwner, app.observers.ObserverDispatcher(16, this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, app.observers2.ObserverDispatcher(18, this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, app.changepassword.ObserverDispatcher(16, this))
        viewModel.validityLiveData.observe(viewLifecycleOwner, CallbackDispatcher())
        viewModel.loadingState.observe(viewLifecycleOwner, CallbackObserver(this, 1))
    }

    private inner class CallbackDispatcher : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            // Null updates are ignored, which leaves the button in its previous enabled state.
            if (value == null) return
            binding.button.apply {
                isEnabled = value
            }
        }
    }
}
