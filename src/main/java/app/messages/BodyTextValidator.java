/*
 * Checks the message body on each text change against a 3000-character limit and shows the result
 * as error text on the activity's body input view. The bodyInput field must be set before the
 * first call. Every path that finds it unset throws Kotlin's uninitialized-property exception
 * instead of returning.
 */
package app.messages;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.main.actions.messages.NewMessageActivity;
import com.teltevo.vtbarmenia.R;

import app.ui.BaseInputView;
import app.ui.InputState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BodyTextValidator extends Lambda<Unit> implements Function1<String, Unit> {
   public final NewMessageActivity activity;

   public BodyTextValidator(NewMessageActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(String value) {
      String text = value;
      Intrinsics.checkNotNullParameter(text, "text");
      BaseInputView bodyInput = this.activity.bodyInput;
      if (bodyInput != null) {
         // While the field is focused, any earlier error is cleared first. Each branch below then
         // sets the final text, so this clear never decides what stays shown.
         if (bodyInput.getState() == InputState.FOCUSED) {
            BaseInputView focusedInput = this.activity.bodyInput;
            if (focusedInput == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bodyInput");
               throw null;
            }

            focusedInput.setErrorText((String)null);
         }

         NewMessageActivity owner;
         BaseInputView input;
         // Length counts UTF-16 chars. For example, 3001 chars shows the exceeded message, exactly
         // 3000 shows the reached message, and 0 to 2999 clears the error, so an empty body shows
         // nothing here.
         if (text.length() > 3000) {
            owner = this.activity;
            input = owner.bodyInput;
            if (input == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bodyInput");
               throw null;
            }

            input.setErrorText(owner.getString(R.string.exceeded_body_max_length));
         } else if (text.length() == 3000) {
            owner = this.activity;
            input = owner.bodyInput;
            if (input == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bodyInput");
               throw null;
            }

            input.setErrorText(owner.getString(R.string.reached_body_max_length));
         } else {
            BaseInputView clearedInput = this.activity.bodyInput;
            if (clearedInput != null) {
               clearedInput.setErrorText((String)null);
               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("bodyInput");
            throw null;
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("bodyInput");
         throw null;
      }
   }
}
