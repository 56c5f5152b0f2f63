/*
 * Fetches messages per folder, runs actions on messages and sends new messages through the REST
 * client, exposing each result as LiveData for the UI. Each call enqueues an asynchronous request
 * whose callback writes into one of three LiveData fields. getMessages also keeps a per-folder
 * cache map and publishes the whole map on each update. clearMessageSentStatus resets the sent
 * flag so an observer can tell a fresh send from an earlier one.
 */
package com.teltevo.nativeapp.main.actions.messages.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import messages.MessageFolder
import messages.MessagesActionRequest
import messages.MessagesResponse
import messages.NewMessageRequest
import app.requests.RequestStatusViewModel
import retrofit2.Response

class MessagesRepository(application: Application): RequestStatusViewModel(application) {

    /**
     * Cache of the latest response per folder. getMessages writes one entry and republishes the
     * whole map, so the map holds every folder fetched so far.
     */
    private val messagesByType: HashMap<MessageFolder, MessagesResponse> = hashMapOf()

    val messagesLiveData = MutableLiveData<HashMap<MessageFolder ,MessagesResponse>>()

    val messageActionResponseLiveData = MutableLiveData<String>()

    val messageSentSuccessfullyLiveData = MutableLiveData<Boolean?>()

    fun getMessages(messageType: MessageFolder) {

        NettellerRestClient.instance.getMessages(messageType.value)
            .enqueue(object: ApiRequestCallback<ApiResponse<MessagesResponse>>(this) {

                override fun onSuccess(response: Response<ApiResponse<MessagesResponse>>) {
                    response.body()?.data?.let {
                        messagesByType[messageType] = it
                        // The same HashMap instance is set each time, so observers read the shared
                        // map rather than a snapshot of it.
                        messagesLiveData.value = messagesByType
                    }
                }

                override fun onFinished() {
                    messagesByType[messageType] = MessagesResponse(emptyList())
                    messagesLiveData.value = messagesByType
                }
            })

    }

    fun messageAction(messagesActionRequest: MessagesActionRequest, callback: (() -> (Unit))? = null) {

        NettellerRestClient.instance.messageAction(BaseRequest(messagesActionRequest))
            .enqueue(object: ApiRequestCallback<ApiResponse<Any>>(this) {

                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    // Posts the HTTP status message of the Retrofit response, not a field taken
                    // from its body.
                    messageActionResponseLiveData.postValue(response.message())
                    callback?.invoke()
                }
            })

    }

    fun sendMessage(newMessageRequest: NewMessageRequest, callback: (() -> (Unit))? = null) {
        NettellerRestClient.instance.sendMessage(BaseRequest(newMessageRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    messageSentSuccessfullyLiveData.postValue(true)
                    callback?.invoke()
                }

                override fun onFinished() {
                    callback?.invoke()
                }
            })
    }

    fun clearMessageSentStatus() {
        // LiveData hands its last value to each new observer, so resetting to null stops a later
        // observer from seeing an earlier success.
        messageSentSuccessfullyLiveData.postValue(null)
    }

}
