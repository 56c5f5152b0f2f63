/*
 * View model for the message screens that takes its MessagesRepository from the multi-repository
 * base. It forwards delete and send requests to that repository. It also exposes the base's
 * request-status live data under event names of its own.
 */
package app.ui.state

import android.app.Application
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import com.teltevo.nativeapp.main.actions.messages.mvvm.MessagesRepository
import messages.MessageAction
import messages.MessageActionRequestModel
import messages.MessagesActionRequest
import messages.NewMessageRequest

class MessagesViewModel(application: Application) :
    MultiRepositoryViewModel(application, MessagesRepository::class) {

    @JvmField
    val repository: MessagesRepository = getRepository()

    @JvmField
    var initialized = false

    /**
     * Neither event property has storage of its own: each getter returns the base class's error or
     * loading live data.
     */
    val filterResetEvent get() = errorLiveData

    val messageEvent get() = loadingLiveData

    fun clearErrorMessage() = clearRequestStatuses()

    /**
     * The single id is wrapped in a one-element action request carrying the DELETE action's value,
     * and the callback is passed to the repository unchanged.
     */
    fun deleteMessage(messageId: String, callback: () -> Unit) {
        repository.messageAction(
            MessagesActionRequest(listOf(MessageActionRequestModel(messageId, MessageAction.DELETE.value))),
            callback
        )
    }

    fun sendMessage(request: NewMessageRequest) = repository.sendMessage(request)
}
