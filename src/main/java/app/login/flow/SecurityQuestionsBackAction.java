/*
 * Back callback for the security question setup screen that routes through the activity's own back
 * handling.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.SetUpSecurityQuestionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecurityQuestionsBackAction extends Lambda implements Function0 {
    public final SetUpSecurityQuestionsActivity activity;

    @Override
    public final Object invoke() {
        // Calling onBackPressed rather than finish keeps whatever back behaviour the activity
        // defines.
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public SecurityQuestionsBackAction(SetUpSecurityQuestionsActivity setUpSecurityQuestionsActivity) {
        super(0);
        this.activity = setUpSecurityQuestionsActivity;
    }
}
