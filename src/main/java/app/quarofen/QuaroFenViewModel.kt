/*
 * Backs a callback booking form made of a reason selector and a date-time picker. The repository
 * comes from the inherited repositories map, and its reason and time-slot LiveData are re-exposed
 * as the same objects. Resets clear the picker, recompute validity and republish the picker
 * through bookingLiveData. Construction stamps today's date as the picker hint and requests that
 * day's slots.
 */
package app.quarofen

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.DateTimePickerItem
import app.listitems.SelectInputViewItem
import app.payment.BillPickerField
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.repositories.QuaroFenRepository
import utils.FixedList
import utils.reformatDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QuaroFenViewModel(application: Application) :
    MultiRepositoryViewModel(application, QuaroFenRepository::class) {

    @JvmField
    val repository = repositories.let {
        it[QuaroFenRepository::class.java] as QuaroFenRepository
    }
    @JvmField
    val reasonsLiveData = repository.reasonsLiveData
    @JvmField
    val timeSlotsLiveData = repository.timeSlotsLiveData
    val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    fun resetBooking() {
        getBookingForm().value = null
        updateValidity()
        bookingLiveData.value = getBookingForm()
        // postValue applies the null later, unlike resetTimeslots, which sets it at once and also
        // clears selectedTime.
        timeSlotsLiveData.postValue(
            null
        )
    }

    @JvmField
    val form = FixedList<Any>(4)

    /**
     * Callback reasons
     * */
    @JvmField
    var selectedReason: ReferenceModel? = null

    /**
     * Booking form
     * */

    val formSources: MutableLiveData<ArrayList<Any>> by lazy {
        // These are the same objects that form holds, so edits made through this list reach
        // getBookingForm and updateValidity.
        MutableLiveData(
            arrayListOf<Any>().apply {
                add(form.reasonItem as SelectInputViewItem<*>)
                add(form.dateTimeItem as DateTimePickerItem<BillPickerField>)
            })
    }

    @JvmField
    var selectedTime: ReferenceModel? = null
    fun getBookingForm() = form.dateTimeItem as DateTimePickerItem<BillPickerField>

    /**
     * Booking
     */
    val bookingLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    fun resetTimeslots() {
        selectedTime = null
        getBookingForm().value = null
        updateValidity()
        bookingLiveData.value = getBookingForm()
        timeSlotsLiveData.value = null
    }

    /**
     * Converts a dd MMM yyyy picker date to dd.MM.yyyy for the repository; if reformatDate yields
     * null, the input goes through unchanged.
     */
    fun getCallbackTimeslots(date: String) =
        repository.getCallbackTimeslots(reformatDate(date, "dd MMM yyyy", "dd.MM.yyyy") ?: date)

    fun clearErrorMessage() = clearRequestStatuses()

    fun updateValidity() {
        // True only when the reason, the picker value and the hint are all non-null and non-empty.
        validityLiveData.value = !(form.reasonItem as SelectInputViewItem<*>).value.isNullOrEmpty()
                && !getBookingForm().value.isNullOrEmpty()
                && !(getBookingForm().hint).isNullOrEmpty()
    }

    /**
     * Form validation
     * */
    val validityLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    init {
        // The hint is set before resetBooking, since updateValidity requires a non-empty hint.
        getBookingForm().hint = SimpleDateFormat(
            "dd MMM yyyy", Locale.getDefault()
        ).format(Calendar.getInstance().time)
        resetBooking()
        val dateString = SimpleDateFormat(
            "dd.MM.yyyy", Locale.getDefault()
        ).format(Calendar.getInstance().time)
        // This string is already in dd.MM.yyyy, so the repository is called directly rather than
        // through getCallbackTimeslots.
        repository.getCallbackTimeslots(
            dateString
        )
    }
}
