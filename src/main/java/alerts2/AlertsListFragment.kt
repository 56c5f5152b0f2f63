/*
 * Lists every alert with a switch and a channel summary, refreshed by swipe-to-refresh. It shares
 * AlertsViewModel with the host activity. Rows arrive through alertsList, which loadAlerts fills,
 * and row clicks go to AlertWithChannelsHandler. Loading and error LiveData drive the refresh
 * spinner and toasts, observed on viewLifecycleOwner.
 */
package alerts2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltevo.nativeapp.data.models.constants.AlertChannel
import com.teltevo.vtbarmenia.R
import app.binding.RecyclerPlaceholderBinding
import app.listitems.LabelWithSwitchItem
import app.payments.BindingFragment
import utils.applyDefaultStyle
import utils.setTopMargin
import utils.showContextToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlertsListFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    val viewModel: AlertsViewModel by sharedViewModel()

    private val channels by lazy { AlertChannel.values() }
    private val channelsLabel by lazy {
        channels.map { getString(it.label) }
    }

    private val adapter = AlertAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container, false)
        // Styles the root before it is returned, so the styling is in place when the view is first
        // attached.
        binding!!.root.applyDefaultStyle()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicking a row is handled by AlertWithChannelsHandler, which gets this fragment as its host.
        adapter.itemClickListener = AlertWithChannelsHandler(this)

        binding!!.recyclerView.setTopMargin(R.dimen.defaultTopMargin)
        binding!!.recyclerView.adapter = adapter
        binding!!.swipeRefresh.applyDefaultStyle()
        // Pulling down re-fetches; the result comes back through alertsList and the spinner
        // through loadingLiveData.
        binding!!.swipeRefresh.setOnRefreshListener { viewModel.loadAlerts() }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.alertsList.observe(viewLifecycleOwner) { setItems(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { setError(it) }
    }

    private fun setItems(data: List<LabelWithSwitchItem>?){
        // Null is passed through to the adapter unchanged.
        adapter.setItems(data)
    }

    private fun setLoading(isLoading: Boolean?) {
        // Null counts as not refreshing, so the spinner stops.
        binding?.swipeRefresh?.isRefreshing = isLoading == true
    }

    private fun setError(message: String?) {
        // Null messages show nothing.
        message?.let { requireActivity().showContextToast(it) }
    }
}
