/*
 * Definition lambda that constructs an AlertsRepository from the scope's Application. The second
 * argument is checked for null and then left unused.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.settings.alerts.AlertsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AlertsRepositoryFactory extends Lambda implements Function2 {

    public static final AlertsRepositoryFactory INSTANCE = new AlertsRepositoryFactory();

    public AlertsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // The "$this$single" label only appears in the null-check failure message; it registers
        // nothing.
        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookup fails if no unqualified Application definition exists.
        return new AlertsRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
