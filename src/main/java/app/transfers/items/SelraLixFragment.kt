/*
 * Shows a scrollable list of calendar and financial-event items driven by SelraLixViewModel.
 * Adapter listeners push date selections, button taps and event clicks into the view model, and
 * its streams come back to fill the adapter, scroll it and open the details activity. The
 * hasLoadedEvents flag on the view model links the two sides: a date selection clears it, so the
 * calendar-items observer loads events for the new selection. On view creation, events for today's
 * date are requested.
 */
package app.transfers.items

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProgressRecyclerBinding
import app.listitems.EventInfoItem
import app.payments.BindingFragment
import com.teltevo.nativeapp.main.pfm.calendar.SelraLixDetailsActivity
import selralix.SelraLixViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.formatDayMonthYear
import java.util.Calendar
import java.util.Date

class SelraLixFragment : BindingFragment<ProgressRecyclerBinding>() {

    private val viewModel by viewModel<SelraLixViewModel>()

    /**
     * Holds the time at which the fragment was constructed; its formatted date drives the first
     * load.
     */
    private val calendar = Calendar.getInstance().apply {
        time = Date()
    }

    @JvmField
    val calendarAdapter = MixedItemAdapter().apply {
        // Clearing the flag before selectDate lets the calendar-items observer load events on its
        // next emission.
        dateSelectedListener = {
            viewModel.hasLoadedEvents = false
            viewModel.selectDate(it)

        }

        buttonSelectedListener = {
            viewModel.loadFinancialEvents(it)
        }

        onItemClick = {
            if (it is EventInfoItem) {
                // Only event-info items react to clicks; other item types are ignored.
                viewModel.selectEventWithId(it.id)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val progressRecyclerBinding = ProgressRecyclerBinding.inflate(inflater, container, false)
        _binding = progressRecyclerBinding
        return progressRecyclerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = calendarAdapter

        viewModel.calendarItemsLiveData.observe(viewLifecycleOwner) { calendarItems ->
            if (!viewModel.hasLoadedEvents) {
                // While the flag is clear, events load for the first selected calendar item's
                // value, or for an empty string when none is selected.
                viewModel.loadFinancialEvents(calendarItems.firstOrNull {
                    it.isSelected
                }?.value.orEmpty())
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            calendarAdapter.setItems(it)
            val activePosition = it.indexOfLast { it is ActiveItem }
            // The scroll target keeps two items above the last ActiveItem: index 5 gives 3, while
            // index 1 or no ActiveItem (-1) falls below zero and is clamped to 0.
            var position = activePosition - 2

            if (position < 0) {
                position = 0
            }

            // post defers the scroll until after the new items are handed over; nothing scrolls if
            // the layout manager is not a LinearLayoutManager.
            binding.recyclerView.post {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    it.scrollToPositionWithOffset(position, 0)
                }
            }
        }

        viewModel.selectedEventLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped; the event goes to the details activity as an extra under
            // the key financial_event_details.
            it?.let { startActivity(Intent(requireContext(), SelraLixDetailsActivity::class.java).putExtra("financial_event_details", it)) }
        }

        // This initial load uses today's date, not any selection.
        viewModel.loadFinancialEvents(formatDayMonthYear(calendar.time))
    }

}
