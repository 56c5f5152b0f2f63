/*
 * Wraps a new EstatementPeriodSubview, built from the parent's context, as the row view of a
 * clickable holder; it adds no margins or binding of its own.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.subviews.EstatementPeriodSubview;
import app.widgets.ClickableViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BasicHolder extends ClickableViewHolder<EstatementPeriodSubview> {
    public BasicHolder(@NotNull ViewGroup parent) {
        super(new EstatementPeriodSubview(parent.getContext()));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    }
}
