/*
 * Definition lambda that builds an ExchangeRatesRepository from the dashboard mvvm package,
 * passing it the Application found in the scope. The definition parameters are null-checked and
 * then ignored.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ExchangeRatesRepositoryFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance used as the function object.
     */
    public static final ExchangeRatesRepositoryFactory INSTANCE = new ExchangeRatesRepositoryFactory();

    public ExchangeRatesRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // No qualifier is given, so the default Application binding is resolved. The cast fails on
        // any other type.
        return new ExchangeRatesRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
