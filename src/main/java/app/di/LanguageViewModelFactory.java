/*
 * Supplies an app.language LanguageViewModel to Koin's viewModel definition, constructing it with
 * the Application resolved from the invoking scope.
 */
package app.di;

import android.app.Application;

import app.language.LanguageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LanguageViewModelFactory extends Lambda implements Function2 {

    public static final LanguageViewModelFactory INSTANCE = new LanguageViewModelFactory();

    public LanguageViewModelFactory() {
        // Declares two parameters to the Kotlin function base class.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // No qualifier and no parameters are passed, so the unqualified Application binding is
        // used. The call fails if that binding is missing.
        return new LanguageViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
