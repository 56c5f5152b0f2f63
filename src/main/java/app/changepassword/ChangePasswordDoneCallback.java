/*
 * Closes the change-password screen once it is done. It sets the activity's result code to -1, the
 * value of Activity.RESULT_OK, and then finishes the activity so the caller receives that result.
 */
package app.changepassword;

import com.teltevo.nativeapp.change_password.ChangePasswordActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChangePasswordDoneCallback extends Lambda implements Function0 {
    public final ChangePasswordActivity activity;

    public ChangePasswordDoneCallback(ChangePasswordActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.setResult(-1);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
