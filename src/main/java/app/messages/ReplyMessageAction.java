/*
 * Handles the reply button on the message details screen by starting NewMessageActivity with the
 * displayed message's id under the "reply_message_id" extra, the same key the list screen uses for
 * replies. If messageDetails is unset, a Kotlin uninitialized-property exception is thrown and no
 * screen opens.
 */
package app.messages;

import android.content.Intent;

import com.teltevo.nativeapp.main.actions.messages.MessageDetailsActivity;
import com.teltevo.nativeapp.main.actions.messages.NewMessageActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import messages.MessageModel;
import kotlin.Unit;

public final class ReplyMessageAction extends Lambda<Unit> implements Function0<Unit> {
   public final MessageDetailsActivity activity;

   public ReplyMessageAction(MessageDetailsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      int defaultValue = NewMessageActivity.DEFAULT_VALUE;
      MessageDetailsActivity activity = this.activity;
      MessageModel details = activity.messageDetails;
      if (details != null) {
         String messageId = details.id;
         // A null id fails here with an exception naming the parameter, before any intent is
         // built.
         Intrinsics.checkNotNullParameter(messageId, "replyMessageId");
         Intent intent = new Intent(activity, NewMessageActivity.class);
         intent.putExtra("reply_message_id", messageId);
         activity.startActivity(intent);
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("messageDetails");
         throw null;
      }
   }
}
