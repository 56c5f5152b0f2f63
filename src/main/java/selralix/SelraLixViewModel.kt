/*
 * Loads financial events from SelraLixRepository for a start date and turns the stored response
 * into list items for a selected date. loadFinancialEvents stores the response, sets
 * hasLoadedEvents and then calls selectDate, which builds a header item with every event's
 * formatted date followed by event rows and posts them to itemsLiveData. calendarItemsLiveData is
 * mapped from itemsLiveData, so each posted list also recomputes the calendar days.
 * selectEventWithId reads the same stored response, so it finds nothing until a load has finished.
 */
package selralix

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.transfers.items.ActiveEventInfoItem
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.EventInfoItem
import app.listitems.SelraLixItem
import app.model.EventInfoData
import app.model.TitleSubtitleData
import com.teltevo.nativeapp.data.models.response.FinancialEventModel
import com.teltevo.nativeapp.data.models.response.FinancialEventsResponse
import com.teltevo.nativeapp.main.pfm.calendar.mvvm.SelraLixRepository
import utils.formatDayMonthYear
import java.util.Date
import app.dashboard.details.getRepository

class SelraLixViewModel(
    application: Application
) : MultiRepositoryViewModel(
    application,
    SelraLixRepository::class
) {
    /**
     * Created on first access by EventsLiveDataFactory; holds the last response, which selectDate,
     * selectEventWithId and the calendar mapping all read.
     */
    private val eventsLiveData: MutableLiveData<FinancialEventsResponse> by lazy(EventsLiveDataFactory)
    val selectedEventLiveData = MutableLiveData<FinancialEventModel>()
    val itemsLiveData = MutableLiveData<List<ItemType>>()
    var hasLoadedEvents = false
    /**
     * Recomputed on every itemsLiveData emission: the event dates plus the selected date, with
     * duplicates removed and order of first appearance kept. For example, events on A, B, A with C
     * selected give A, B, C, and only C is flagged as selected.
     */
    val calendarItemsLiveData: LiveData<List<CalendarDayItem>> = itemsLiveData.map {
        (eventsLiveData.value?.events.orEmpty().map { event -> event.date } + selectedDate).distinct()
            .map { date -> CalendarDayItem(date, date == selectedDate) }
    }
    /**
     * Starts as today's date formatted by formatDayMonthYear and is compared as a plain string
     * with event dates.
     */
    private var selectedDate = Date().formatDayMonthYear()

    fun loadFinancialEvents(startDate: String) {
        val repository: SelraLixRepository = getRepository()
        // The response is stored and the flag is set before selectDate, so the item build sees the
        // new data and takes the branch that lists every event.
        repository.getFinancialEvents(startDate) { data ->
            eventsLiveData.setValue(data)
            hasLoadedEvents = true
            selectDate(startDate)
        }
    }

    fun selectEventWithId(id: String) {
        // Null when nothing is loaded or no id matches; with duplicate ids the first match wins.
        selectedEventLiveData.value = eventsLiveData.value?.events?.firstOrNull { it.eventId == id }
    }

    fun selectDate(value: String) {
        selectedDate = value
        // With no response loaded, an empty list is posted.
        val items = arrayListOf<ItemType>()
        eventsLiveData.value?.let { data ->
            val dates = data.events.map { it.formattedDate }
            // The header gets one formatted date per event, duplicates included.
            items.add(SelraLixItem(ArrayList(dates)))
            val events = data.events
            // Once events are loaded all of them are listed in order; otherwise only those of the selected date
            if (hasLoadedEvents) {
                // Rows on the selected date become ActiveEventInfoItem and all others
                // EventInfoItem; a null formatted amount is shown as an empty string.
                events.sortedWith(DateComparator<FinancialEventModel>()).forEach {
                    items.add(
                        (if (it.date == selectedDate) ::ActiveEventInfoItem else ::EventInfoItem)(
                            it.eventId,
                            EventInfoData(
                                it.eventType.eventTypeColor,
                                TitleSubtitleData(it.accountNumber, it.eventType.title),
                                it.amount.formatted() ?: ""
                            )
                        )
                    )
                }
            }
            else {
                // When no event has the selected date, only the header item is added.
                events.groupBy { it.date }[selectedDate]?.forEach {
                    items.add(
                        EventInfoItem(
                            it.eventId,
                            EventInfoData(
                                it.eventType.eventTypeColor,
                                TitleSubtitleData(it.accountNumber, it.eventType.title),
                                it.amount.formatted() ?: ""
                            )
                        )
                    )
                }
            }

        }
        // postValue delivers the list later on the main thread, so calendarItemsLiveData updates
        // after this method returns.
        itemsLiveData.postValue(items)
    }

    private object EventsLiveDataFactory : () -> MutableLiveData<FinancialEventsResponse> {
        override fun invoke(): MutableLiveData<FinancialEventsResponse> = MutableLiveData()
    }
}

data class CalendarDayItem(val value: String, val isSelected: Boolean)
