/*
 * Handles the delete button on the message details screen by showing a dialog with Delete and
 * Cancel labels. ConfirmDeleteAction is passed alongside the Delete label and carries the id of
 * the loaded message. If messageDetails is unset, a Kotlin uninitialized-property exception is
 * thrown and no dialog appears.
 */
package app.messages;

import com.teltevo.nativeapp.main.actions.messages.MessageDetailsActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import messages.MessageModel;
import kotlin.Unit;
import utils.ContextUtilsKt;

public final class DeleteMessageAction extends Lambda<Unit> implements Function0<Unit> {
   public final MessageDetailsActivity activity;

   public DeleteMessageAction(MessageDetailsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      MessageDetailsActivity activity = this.activity;
      MessageModel details = activity.messageDetails;
      if (details != null) {
         String messageId = details.id;
         ContextUtilsKt.showDialog(activity, null, activity.getString(R.string.delete_message_warning), R.string.delete, new ConfirmDeleteAction(activity, messageId), R.string.cancel, 96);
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("messageDetails");
         throw null;
      }
   }
}
