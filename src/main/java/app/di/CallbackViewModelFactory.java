/*
 * Builds an app.bankinfo CallbackViewModel for a Koin viewModel binding. Its one dependency, the
 * Application, is resolved from the invoking scope.
 */
package app.di;

import android.app.Application;

import app.bankinfo.CallbackViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CallbackViewModelFactory extends Lambda implements Function2 {

    public static final CallbackViewModelFactory INSTANCE = new CallbackViewModelFactory();

    public CallbackViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        // The scope is the first argument and the definition parameters are the second; the casts
        // depend on that order.
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Fails if the scope cannot supply an Application.
        return new CallbackViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
