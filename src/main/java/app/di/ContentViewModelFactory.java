/*
 * Koin definition lambda whose product is a CardToCardViewModel from the cardtocard package. One
 * shared stateless INSTANCE serves as the function, and each call resolves the Application afresh
 * from the scope it receives.
 */
package app.di;

import android.app.Application;

import cardtocard.CardToCardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ContentViewModelFactory extends Lambda implements Function2 {

    public static final ContentViewModelFactory INSTANCE = new ContentViewModelFactory();

    public ContentViewModelFactory() {
        super(2);
    }

    /**
     * Builds a CardToCardViewModel from the scope's Application. The parameter holder is checked but
     * otherwise unused.
     */
    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        // Both casts throw ClassCastException if other types are passed.
        Scope viewModel = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) receiver2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // If the Application cannot be resolved, creation stops with the lookup's exception.
        return new CardToCardViewModel(
                (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
