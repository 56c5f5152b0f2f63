/*
 * A Kotlin-style zero-argument function object that holds the activity and calls the logout
 * extension when invoked. The single-type import of ui.common.BaseActivity shadows this package's
 * own BaseActivity.
 */
package base;

import app.dialog.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.common.BaseActivity;

/**
 * OK on the session-expired dialog: logs out and returns to the intro screen.
 */
public final class SessionExpiredAction extends Lambda implements Function0 {
    public final BaseActivity activity;

    public SessionExpiredAction(BaseActivity activity) {
        // An arity of 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityExtensionsKt.logout(this.activity);
        return Unit.INSTANCE;
    }
}
