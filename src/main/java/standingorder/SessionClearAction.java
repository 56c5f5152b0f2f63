/*
 * Shared no-argument callback that clears the user session through the session singleton; the
 * amend flow passes it as the beneficiary lookup's second callback.
 */
package standingorder;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SessionClearAction extends Lambda implements Function0 {
    public static final SessionClearAction INSTANCE = new SessionClearAction();

    @Override
    public final Object invoke() {
        SessionManager getInstance = SessionManager.instance;
        // Throws when the session singleton was never initialised, instead of skipping the clear.
        if (getInstance == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        getInstance.clearSession();
        return Unit.INSTANCE;
    }

    public SessionClearAction() {
        super(0);
    }
}
