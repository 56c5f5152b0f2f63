/*
 * Koin viewModel definition that builds a TransactionsViewModel from two scope lookups, the
 * Application and the StateHolder. Definition parameters are only null-checked.
 */
package app.di;

import android.app.Application;

import app.state.StateHolder;
import transactions.TransactionsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransactionsViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final TransactionsViewModelFactory INSTANCE = new TransactionsViewModelFactory();

    public TransactionsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Java evaluates arguments left to right, so the Application is resolved before the
        // StateHolder. A missing StateHolder definition fails only after the first lookup has
        // succeeded.
        return new TransactionsViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (StateHolder) viewModel.get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null));
    }
}
