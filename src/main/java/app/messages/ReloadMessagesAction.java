/*
 * Fetches the messages of the fragment's own folder again through the view model's repository. It
 * serves both as the swipe-to-refresh listener and as the completion callback after a deletion
 * from the list.
 */
package app.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReloadMessagesAction extends Lambda implements Function0 {
   public final MessagesFragment fragment;

   public ReloadMessagesAction(MessagesFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      MessagesFragment fragment = this.fragment;
      int defaultValue = MessagesFragment.DEFAULT_VALUE;
      fragment.getViewModel().repository.getMessages(this.fragment.messageType);
      return Unit.INSTANCE;
   }
}
