/*
 * Creates a ScreenViewModel from the screen package for Koin, with the Application from the
 * invoking scope as its only constructor argument.
 */
package app.di;

import android.app.Application;

import screen.ScreenViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScreenViewModelFactory extends Lambda implements Function2 {

    public static final ScreenViewModelFactory INSTANCE = new ScreenViewModelFactory();

    public ScreenViewModelFactory() {
        // Arity 2 for the Kotlin Lambda base class.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // Nulls fail before any lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Uses the unqualified Application binding; a missing binding aborts creation.
        return new ScreenViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
