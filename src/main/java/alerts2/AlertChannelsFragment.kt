/*
 * Shows a progress bar, a list of rows and two buttons for the alert chosen in AlertsViewModel,
 * shared with the host activity's other fragments through Koin. Rows come from itemsLiveData; the
 * primary button hands off to AlertChannelsSubmitter and the secondary one reloads alerts and
 * leaves. Loading, error and button-enable state arrive as LiveData observed on
 * viewLifecycleOwner, so updates stop once the view is destroyed.
 */
package alerts2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltevo.nativeapp.data.models.constants.AlertChannel
import com.teltevo.nativeapp.settings.alerts.AlertsActivity
import app.binding.ProgressActionsBinding
import app.payments.BindingFragment
import app.fentetix.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.showContextToast

class AlertChannelsFragment : BindingFragment<ProgressActionsBinding>() {

    private val channels by lazy { AlertChannel.values() }
    /**
     * Resolved through getString on first read, so this needs the fragment attached to a context
     * by then.
     */
    private val channelsLabel by lazy {
        channels.map { getString(it.label) }
    }

    /**
     * Activity-scoped, so this is the same instance AlertsListFragment uses, and the chosen alert
     * set there is visible here.
     */
    val viewModel: AlertsViewModel by sharedViewModel()

    val adapter = AlertAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressActionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler receives this fragment as its host, not the adapter or view model.
        adapter.itemClickListener = AlertSelectedHandler(this)

        binding!!.apply {
            recyclerView.adapter = adapter
            // Save stays disabled until a channel is checked.
            primaryButton.isEnabled = false

            // Reloads the list before leaving, so the previous screen shows server state rather
            // than unsaved edits.
            secondaryButton.setOnClickListener {
                viewModel.loadAlerts()
                (activity as AlertsActivity).navigateBack()
            }

            primaryButton.setOnClickListener(AlertChannelsSubmitter(this@AlertChannelsFragment))
        }


        // Both error streams drive the same setter, so whichever posts last wins.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { setLoading(it) }
        // A null list is skipped, so the adapter keeps its previous rows instead of being cleared.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { adapter.setItems(it ?: return@observe) }
        viewModel.channelsLiveData.observe(viewLifecycleOwner, DispatchingObserver(19, this))
        viewModel.errorLiveData.observe(viewLifecycleOwner) { setError(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { setError(it) }
        // isLoading starts false in the view model, so the button stays off until something posts
        // true.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding!!.primaryButton.isEnabled = it }
    }

    private fun setLoading(isLoading: Boolean?) {
        // Null counts as not loading, so the bar hides.
        if (isLoading == true) binding?.progressBar?.show() else binding?.progressBar?.hide()
    }

    private fun setError(message: String?) {
        // Null messages are ignored; requireActivity throws if this runs while detached.
        message?.let { requireActivity().showContextToast(it) }
    }
}
