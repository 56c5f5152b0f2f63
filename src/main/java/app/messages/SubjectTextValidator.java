/*
 * Checks the subject on each text change against a 100-character limit and shows the result as
 * error text on the activity's subject input view. The subjectInput field must be set before the
 * first call. Any path that finds it unset throws Kotlin's uninitialized-property exception.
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

public final class SubjectTextValidator extends Lambda<Unit> implements Function1<String, Unit> {
   public final NewMessageActivity activity;

   public SubjectTextValidator(NewMessageActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(String value) {
      String text = value;
      Intrinsics.checkNotNullParameter(text, "text");
      BaseInputView subjectInput = this.activity.subjectInput;
      if (subjectInput != null) {
         // Clearing the error while focused does not decide the outcome, since each branch below
         // sets the final text.
         if (subjectInput.getState() == InputState.FOCUSED) {
            BaseInputView focusedInput = this.activity.subjectInput;
            if (focusedInput == null) {
               Intrinsics.throwUninitializedPropertyAccessException("subjectInput");
               throw null;
            }

            focusedInput.setErrorText((String)null);
         }

         NewMessageActivity owner;
         BaseInputView input;
         // Length counts UTF-16 chars. For example, 101 chars shows the exceeded message, exactly
         // 100 shows the reached message, and 0 to 99 clears the error, so an empty subject raises
         // nothing here.
         if (text.length() > 100) {
            owner = this.activity;
            input = owner.subjectInput;
            if (input == null) {
               Intrinsics.throwUninitializedPropertyAccessException("subjectInput");
               throw null;
            }

            input.setErrorText(owner.getString(R.string.exceeded_subject_max_length));
         } else if (text.length() == 100) {
            owner = this.activity;
            input = owner.subjectInput;
            if (input == null) {
               Intrinsics.throwUninitializedPropertyAccessException("subjectInput");
               throw null;
            }

            input.setErrorText(owner.getString(R.string.reached_subject_max_length));
         } else {
            BaseInputView clearedInput = this.activity.subjectInput;
            if (clearedInput != null) {
               clearedInput.setErrorText((String)null);
               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("subjectInput");
            throw null;
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("subjectInput");
         throw null;
      }
   }
}
