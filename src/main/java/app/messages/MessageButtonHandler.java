/*
 * Receives list button taps from the adapter as an action and message id pair, and dispatches
 * them. DELETE shows a confirmation dialog whose Delete label is paired with
 * ConfirmFragmentDeleteAction. REPLY opens NewMessageActivity with the id under the
 * "reply_message_id" extra, the same key ReplyMessageAction uses. Any other action does nothing.
 */
package app.messages;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import com.teltevo.nativeapp.main.actions.messages.NewMessageActivity;
import com.teltevo.vtbarmenia.R;

import app.viewholders.MessageAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import utils.ContextUtilsKt;

public final class MessageButtonHandler extends Lambda implements Function2 {
   public final MessagesFragment fragment;

   public MessageButtonHandler(MessagesFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The casts rely on the adapter passing the action first and the id second; a wrong type
      // throws ClassCastException before the null checks run.
      MessageAction buttonType = (MessageAction)first;
      String messageId = (String)second;
      Intrinsics.checkNotNullParameter(buttonType, "buttonType");
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      switch (buttonType) {
         case DELETE: {
            MessagesFragment fragment = this.fragment;
            // requireActivity throws IllegalStateException when the fragment is detached, so this
            // path only works while the list is attached.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ContextUtilsKt.showDialog(activity, null, fragment.getString(R.string.delete_message_warning), R.string.delete, new ConfirmFragmentDeleteAction(fragment, messageId), R.string.cancel, 96);
            break;
         }
         case REPLY: {
            int defaultValue = NewMessageActivity.DEFAULT_VALUE;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intent intent = new Intent(context, NewMessageActivity.class);
            intent.putExtra("reply_message_id", messageId);
            context.startActivity(intent);
            break;
         }
         default:
            break;
      }

      return Unit.INSTANCE;
   }
}
