/*
 * Runs when the user confirms deletion on the message details screen. It asks the
 * MessagesViewModel to delete the message by id and passes a DeleteCompletedAction as the
 * callback, which fetches the inbox again and closes the screen.
 */
package app.messages;

import com.teltevo.nativeapp.main.actions.messages.MessageDetailsActivity;

import app.ui.state.MessagesViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
   public final MessageDetailsActivity activity;
   public final String messageId;

   public ConfirmDeleteAction(MessageDetailsActivity activity, String messageId) {
      super(0);
      this.activity = activity;
      this.messageId = messageId;
   }

   @Override
   public final Object invoke() {
      int defaultValue = MessageDetailsActivity.DEFAULT_VALUE;
      ((MessagesViewModel)this.activity.viewModel.getValue()).deleteMessage(this.messageId, new DeleteCompletedAction(this.activity));
      return Unit.INSTANCE;
   }
}
