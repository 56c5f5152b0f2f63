/*
 * Supplies an ExpenseTransactionView, built from the parent's context, as the row view of a
 * clickable holder, with no margins or binding of its own.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.views.ExpenseTransactionView;
import app.widgets.ClickableViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SimpleItemHolder extends ClickableViewHolder<ExpenseTransactionView> {
    public SimpleItemHolder(@NotNull ViewGroup parent) {
        super(new ExpenseTransactionView(parent.getContext()));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    }
}
