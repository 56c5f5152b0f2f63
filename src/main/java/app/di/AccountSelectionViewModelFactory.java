/*
 * Koin definition lambda that creates an AccountSelectionViewModel for a viewModel binding. Its
 * one dependency, the Application, comes from the scope it is invoked in.
 */
package app.di;

import android.app.Application;

import app.datefilter.AccountSelectionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AccountSelectionViewModelFactory extends Lambda implements Function2 {

    /**
     * Holds no state, so one shared instance can serve as the definition function.
     */
    public static final AccountSelectionViewModelFactory INSTANCE = new AccountSelectionViewModelFactory();

    public AccountSelectionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // Both arguments must be non-null. A null fails fast, before any lookup, with the given
        // name in the message.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        return new AccountSelectionViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
