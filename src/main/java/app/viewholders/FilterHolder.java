/*
 * Supplies a VTBFilterView, built from the parent's context with null attributes, as the row view
 * of a clickable holder; it adds no margins or binding.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.widgets.ClickableViewHolder;
import com.teltevo.nativeapp.subviews.VTBFilterView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FilterHolder extends ClickableViewHolder<VTBFilterView> {
    public FilterHolder(@NotNull ViewGroup parent) {
        super(new VTBFilterView(parent.getContext(), null));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    }
}
