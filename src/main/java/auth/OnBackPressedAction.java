/*
 * A callback that forwards to the hosting activity's back handling. requireActivity throws
 * IllegalStateException if the credentials fragment is no longer attached when this runs.
 */
package auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnBackPressedAction extends Lambda implements Function0 {
    public final CredentialsFragment owner;

    public OnBackPressedAction(CredentialsFragment credentialsFragment) {
        super(0);
        this.owner = credentialsFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
