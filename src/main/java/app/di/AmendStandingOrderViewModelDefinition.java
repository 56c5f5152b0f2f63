/*
 * Factory lambda for Koin that resolves the Application from the receiver Scope and wraps it in a
 * fresh AmendStandingOrderViewModel on every invoke; the definition parameters are left unused.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import standingorder.AmendStandingOrderViewModel;
import org.koin.core.scope.Scope;

public final class AmendStandingOrderViewModelDefinition extends Lambda implements Function2 {

    public static final AmendStandingOrderViewModelDefinition INSTANCE = new AmendStandingOrderViewModelDefinition();

    public AmendStandingOrderViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // The cast throws ClassCastException if the scope hands back something that is not an
        // Application.
        return new AmendStandingOrderViewModel((Application) application);
    }
}
