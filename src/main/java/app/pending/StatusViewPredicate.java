/*
 * Kotlin predicate, kept as one shared stateless INSTANCE, that accepts a view only if it is a
 * TransactionItemView or a subclass of it.
 */
package app.pending;

import android.view.View;

import app.views.TransactionItemView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusViewPredicate extends Lambda<Boolean> implements Function1<View, Boolean> {
    public static final StatusViewPredicate INSTANCE = new StatusViewPredicate();

    public StatusViewPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(View view) {
        View view2 = view;
        // A null view throws here, with "it" as the parameter name.
        Intrinsics.checkNotNullParameter(view2, "it");
        return view2 instanceof TransactionItemView;
    }
}
