/*
 * Builds a SeparatorHeaderView from the parent's context and hosts it as a clickable list row, so
 * the header can carry a click callback like the other rows.
 */
package app.requests;

import android.content.Context;
import android.view.ViewGroup;

import app.widgets.ClickableViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.views.SeparatorHeaderView;

public final class ContainerViewHolder extends ClickableViewHolder<SeparatorHeaderView> {
    public ContainerViewHolder(ViewGroup parent) {
        super(new SeparatorHeaderView(parent.getContext()));
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    }
}
