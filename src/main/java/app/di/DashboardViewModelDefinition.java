/*
 * Builds a dashboard.DashboardViewModel from the Application found in the Koin scope; the receiver
 * must be a Scope and the parameters argument goes unused.
 */
package app.di;

import android.app.Application;

import dashboard.DashboardViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DashboardViewModelDefinition extends Lambda implements Function2 {

    public static final DashboardViewModelDefinition INSTANCE = new DashboardViewModelDefinition();

    public DashboardViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // look up the Application in the scope
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // A class with the same name exists under app.home2 and is built by
        // Home2DashboardViewModelDefinition; the import here selects the dashboard package.
        return new DashboardViewModel((Application) application);
    }
}
