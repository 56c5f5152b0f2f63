/*
 * Shows a list of items taken from a view model shared with the host activity, plus a progress bar
 * and short toast messages. onCreateView inflates the binding. onViewCreated attaches the adapter
 * and subscribes to three LiveData streams, tied to the view's lifecycle so the subscriptions end
 * with the view.
 */
package app.list3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import api.ItemType
import app.adapter.ItemListAdapter
import app.binding.BankDetailsBinding
import app.callback.QuaroFenViewModel as BookingViewModel
import app.payments.BindingFragment

class ItemsFragment: BindingFragment<BankDetailsBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity observe the same
     * LiveData values.
     */
    private val viewModel: BookingViewModel by activityViewModels()

    private val adapter = ItemListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BankDetailsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        with(viewModel) {
            // Only Success results reach the adapter; any other Resource state leaves the current
            // list as it is.
            bookingLiveData.observe(
                viewLifecycleOwner,
                { booking ->
                    if (booking is Resource.Success) onBookingCreated(booking)
                })
            bookingStatusLiveData.observe(viewLifecycleOwner, ::onStatusChanged)
            profileStatusLiveData.observe(viewLifecycleOwner, ::onProfileStatus)
        }
    }

    private fun onBookingCreated(booking: Resource.Success) {
        // Relies on data holding a list of ItemType; the whole list replaces what the adapter
        // shows.
        adapter.setItems(booking.data as List<ItemType>)
    }

    private fun onStatusChanged(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    private fun onProfileStatus(message: String?) {
        // A null message means nothing to report, so no toast appears.
        message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
