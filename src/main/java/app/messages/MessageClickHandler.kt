/*
 * Handles a tap on a message: it asks the repository to mark that one message as read, then opens
 * the details screen with the message and the fragment's message type as extras.
 */
package app.messages

import android.content.Intent
import android.os.Parcelable
import com.teltevo.nativeapp.main.actions.messages.MessageDetailsActivity
import java.io.Serializable
import messages.MessageAction
import messages.MessageActionRequestModel
import messages.MessageModel
import messages.MessagesActionRequest

class MessageClickHandler(val fragment: MessagesFragment) :
    (MessageModel) -> Unit {
    override fun invoke(messageData: MessageModel) {
        val repository = fragment.viewModel.repository
        // Marks the opened message as read before showing its details
        repository.messageAction(
            MessagesActionRequest(
                listOf(
                    MessageActionRequestModel(
                        messageData.id,
                        MessageAction.MARKEDASREAD.value
                    )
                )
            )
        )
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        val messageType = fragment.messageType
        val intent = Intent(context, MessageDetailsActivity::class.java)
        // The casts choose the Parcelable and Serializable overloads of putExtra.
        intent.putExtra("message_details", messageData as Parcelable?)
        intent.putExtra("message_type", messageType as Serializable?)
        context.startActivity(intent)
    }
}
