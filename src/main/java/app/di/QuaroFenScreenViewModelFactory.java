/*
 * Koin viewModel definition. Each invoke checks its scope and parameter holder for null, resolves
 * the Application from the scope, and passes it to a new view model.
 */
package app.di;

import android.app.Application;

import app.callback.QuaroFenViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the app.callback QuaroFenViewModel, not the app.quarofen class of the same
 * simple name; the import decides which one is created.
 */
public final class QuaroFenScreenViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance used as the function.
     */
    public static final QuaroFenScreenViewModelFactory INSTANCE = new QuaroFenScreenViewModelFactory();

    public QuaroFenScreenViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // The parameter holder is never read after this check.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // No qualifier or parameters are passed, so the default Application binding is used.
        return new QuaroFenViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
