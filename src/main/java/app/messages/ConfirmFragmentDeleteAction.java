/*
 * Confirmation callback for deleting from the message list. It asks the fragment's view model to
 * delete the message by id and passes ReloadMessagesAction as the callback, so the fragment's own
 * folder is fetched again.
 */
package app.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfirmFragmentDeleteAction extends Lambda implements Function0 {
   public final MessagesFragment fragment;
   public final String messageId;

   public ConfirmFragmentDeleteAction(MessagesFragment fragment, String messageId) {
      super(0);
      this.fragment = fragment;
      this.messageId = messageId;
   }

   @Override
   public final Object invoke() {
      this.fragment.getViewModel().deleteMessage(this.messageId, new ReloadMessagesAction(this.fragment));
      return Unit.INSTANCE;
   }
}
