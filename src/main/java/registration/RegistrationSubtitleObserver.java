/*
 * Second two-mode observer for the registration activity. Type 0 puts a string resource id into
 * the header message view; any other type watches a success flag and, when it is true, opens the
 * success screen and finishes this activity.
 */
package registration;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.GeneralStepsBinding;

import com.teltevo.nativeapp.registration.RegistrationActivity;
import com.teltevo.nativeapp.registration.RegistrationSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSubtitleObserver implements Observer {
    public final int type;
    public final RegistrationActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    RegistrationActivity activity = this.activity;
                    Integer subtitleStringId = (Integer) value;
                    int noResult = RegistrationActivity.NO_RESULT;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    GeneralStepsBinding binding = activity.binding;
                    // The binding must already be assigned, otherwise the uninitialized-property
                    // exception is thrown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView messageView = binding.messageView;
                    // A null id fails this check with a NullPointerException instead of clearing
                    // the text.
                    Intrinsics.checkNotNullExpressionValue(subtitleStringId, "subtitleStringId");
                    // intValue selects the resource-id overload of setText, so the id is looked up
                    // as a string resource rather than shown as a number.
                    messageView.setText(subtitleStringId.intValue());
                    return;
                }
            default:
                {
                    RegistrationActivity activity = this.activity;
                    Boolean isSuccess = (Boolean) value;
                    int noResult = RegistrationActivity.NO_RESULT;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // areEqual accepts null, so a null or false flag does nothing.
                    if (Intrinsics.areEqual(isSuccess, Boolean.TRUE)) {
                        activity.startActivity(new Intent(activity, RegistrationSuccessActivity.class));
                        activity.finish();
                    }
                    return;
                }
        }
    }

    public RegistrationSubtitleObserver(RegistrationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
