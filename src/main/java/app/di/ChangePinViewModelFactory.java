/*
 * Koin viewModel definition for ChangePinViewModel. The Application is taken from the scope, and
 * no definition parameters are read.
 */
package app.di;

import android.app.Application;

import changepin.ChangePinViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ChangePinViewModelFactory extends Lambda implements Function2 {

    public static final ChangePinViewModelFactory INSTANCE = new ChangePinViewModelFactory();

    public ChangePinViewModelFactory() {
        // Arity 2: the scope receiver plus the parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // Non-null arguments are a precondition. The names given appear only in the failure
        // message.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookup uses no qualifier, so only the default Application binding is used.
        return new ChangePinViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
