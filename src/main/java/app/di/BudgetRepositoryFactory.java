/*
 * Definition function returning a new BudgetRepository whose only input is the scope's
 * Application. The params argument is null-checked under the name "it" and otherwise ignored.
 */
package app.di;

import android.app.Application;

import com.teltevo.nativeapp.main.pfm.budget.mvvm.BudgetRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class BudgetRepositoryFactory extends Lambda implements Function2 {

    public static final BudgetRepositoryFactory INSTANCE = new BudgetRepositoryFactory();

    public BudgetRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope factory = (Scope) receiver;
        // Named params here, but the null-check message below still reports it as "it".
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Throws ClassCastException if the resolved object is not an Application.
        return new BudgetRepository(
                (Application) factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
