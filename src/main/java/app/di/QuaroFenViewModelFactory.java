/*
 * Koin viewModel definition that resolves the Application from the invoking scope and returns a
 * new view model built with it. Definition parameters are only null-checked.
 */
package app.di;

import android.app.Application;

import app.quarofen.QuaroFenViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the app.quarofen QuaroFenViewModel. A different class with the same simple
 * name is built by QuaroFenScreenViewModelFactory.
 */
public final class QuaroFenViewModelFactory extends Lambda implements Function2 {

    /**
     * Has no fields, so one shared INSTANCE serves the definition.
     */
    public static final QuaroFenViewModelFactory INSTANCE = new QuaroFenViewModelFactory();

    public QuaroFenViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        // A null argument fails here, with the given name in the message.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Fails if the scope has no Application binding.
        return new QuaroFenViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
