/*
 * Creates a ChangePasswordViewModel for Koin through the raw Function2 interface, so invoke
 * receives its scope and parameters as Object.
 */
package app.di;

import android.app.Application;

import app.changepassword.model.ChangePasswordViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ChangePasswordViewModelDefinition extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final ChangePasswordViewModelDefinition INSTANCE = new ChangePasswordViewModelDefinition();

    public ChangePasswordViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        // A wrong argument type throws ClassCastException here; a null passes the cast and is
        // stopped by the checks that follow.
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is resolved by its KClass and cast back to Application.
        return new ChangePasswordViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
