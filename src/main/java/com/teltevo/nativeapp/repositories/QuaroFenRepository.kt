/*
 * Serves a callback-booking flow. It loads bank information carrying the callback reasons, the
 * callback time slots for a date and the user's profile details, and it submits a booking request.
 * Fetched lists and user details are posted into LiveData that screens observe, and two of the
 * methods also pass the whole response to an optional lambda. Reasons, time slots and the
 * booking-request event holder are created lazily through their factory objects, while the
 * user-details LiveData is created with the instance. getPersonalProfileDetails requires
 * SessionManager to be initialized first.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.QuaroFenRequest
import com.teltevo.nativeapp.data.models.requests.UserDetailsRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.BankInfoResponse
import com.teltevo.nativeapp.data.models.response.CallbackTimeSlotsResponse
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.UserDetails
import com.teltevo.nativeapp.data.models.response.UserDetailsResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class QuaroFenRepository(application: Application) : RequestStatusViewModel(application) {

    private val reasonsLazy = lazy(ReasonsLiveDataFactory)
    private val timeSlotsLazy = lazy(TimeSlotsLiveDataFactory)
    private val bookingRequestLazy = lazy(BookingRequestLiveDataFactory)

    fun getBankInformation(onSuccess: ((response: BankInfoResponse) -> Unit)? = null) {
        NettellerRestClient.instance
            .getBankInformation()
            .enqueue(object : ApiRequestCallback<ApiResponse<BankInfoResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<BankInfoResponse>>) {
                    response.body()?.data?.let {
                        // postValue can be called from any thread but delivers later on the main
                        // thread, so the onSuccess lambda on the next line runs before observers
                        // see the new reasons.
                        reasonsLiveData.postValue(it.callbackReasons)
                        onSuccess?.invoke(it)
                    }
                }
            })
    }

    /**
     * The date string is passed to the client as given, with no formatting or validation here.
     */
    fun getCallbackTimeslots(date: String) {
        NettellerRestClient.instance
            .getCallbackTimeslots(date)
            .enqueue(object :
                ApiRequestCallback<ApiResponse<CallbackTimeSlotsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<CallbackTimeSlotsResponse>>) {
                    response.body()?.data?.let {
                        timeSlotsLiveData.postValue(it.slots)
                    }
                }
            })
    }

    /**
     * onFinished is invoked only from the success hook and the response body is ignored; this
     * method posts nothing to the booking-request LiveData.
     */
    fun requestQuaroFen(
        request: QuaroFenRequest,
        onFinished: (() -> Unit)?
    ) {
        val apiServices = NettellerRestClient.instance
        apiServices.callbackRequestBooking(BaseRequest(request))
            .enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    onFinished?.invoke()
                }
            })
    }

    fun getPersonalProfileDetails(onSuccess: ((response: UserDetailsResponse) -> Unit)? = null) {
        NettellerRestClient.instance
            .getUserDetails(
                BaseRequest(
                    UserDetailsRequest(
                        checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
                            .allcustomers.map { it.id })
                )
            )
            .enqueue(object :
                ApiRequestCallback<ApiResponse<UserDetailsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<UserDetailsResponse>>) {
                    response.body()?.data?.let {
                        // The value is posted before onSuccess runs, but observers receive it only
                        // after the next main-thread dispatch.
                        userDataLiveData.postValue(it.userDetails)
                        onSuccess?.invoke(it)
                    }
                }
            })
    }

    val reasonsLiveData: MutableLiveData<List<ReferenceModel>> by reasonsLazy

    val timeSlotsLiveData: MutableLiveData<List<ReferenceModel>> by timeSlotsLazy
    /**
     * The type is nullable, so the LiveData holds null until details arrive and can carry a null
     * userDetails as posted.
     */
    private val userDataLiveData = MutableLiveData<UserDetails?>()
    fun getUserDataLiveData() = userDataLiveData
    /**
     * The first call creates the SingleUseEvent LiveData; nothing in this class posts to it.
     */
    fun getBookingRequestLiveData() = bookingRequestLazy.value
}
