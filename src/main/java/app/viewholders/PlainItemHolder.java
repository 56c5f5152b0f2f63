/*
 * Supplies a CheckboxSubview, created from the parent's context with null attributes, as a
 * clickable holder's row view; it sets no margins and has no bind.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.subviews.CheckboxSubview;
import app.widgets.ClickableViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PlainItemHolder extends ClickableViewHolder<CheckboxSubview> {
    public PlainItemHolder(@NotNull ViewGroup parent) {
        super(new CheckboxSubview(parent.getContext(), null));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

    }
}
