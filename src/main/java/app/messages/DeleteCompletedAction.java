/*
 * Completion callback after a message is deleted from the details screen. It requests a fresh
 * fetch of the INBOX folder through the view model's repository and then finishes the activity,
 * returning to the previous screen.
 */
package app.messages;

import com.teltevo.nativeapp.main.actions.messages.MessageDetailsActivity;

import app.ui.state.MessagesViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import messages.MessageFolder;
import kotlin.Unit;

public final class DeleteCompletedAction extends Lambda implements Function0 {
   public final MessageDetailsActivity activity;

   public DeleteCompletedAction(MessageDetailsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      MessageDetailsActivity activity = this.activity;
      int defaultValue = MessageDetailsActivity.DEFAULT_VALUE;
      ((MessagesViewModel)activity.viewModel.getValue()).repository.getMessages(MessageFolder.INBOX);
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
