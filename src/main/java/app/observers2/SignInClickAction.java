/*
 * No-argument action that shows a toast with a fixed sign-in message on AuthorizationActivity and
 * returns Unit; it starts no sign-in flow itself.
 */
package app.observers2;

import android.widget.Toast;

import com.teltevo.nativeapp.activities.AuthorizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInClickAction extends Lambda implements Function0 {
    public final AuthorizationActivity activity;

    public SignInClickAction(AuthorizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity serves as the Context the toast is built with.
        Toast.makeText(this.activity, "Sign in clicked!", 1).show();
        return Unit.INSTANCE;
    }
}
