/*
 * Hosts an AppVersionHeaderStyle row with side and bottom edge margins and a fixed charcoal-grey
 * dynamic subtitle color set once at construction.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.views.AppVersionHeaderStyle;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import utils.ViewUtils;

public final class SubtitleColorHolder extends ClickableViewHolder<AppVersionHeaderStyle> {
    public SubtitleColorHolder(@NotNull ViewGroup parent) {
        super(new AppVersionHeaderStyle(parent.getContext()));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        // The bottom and horizontal margins share the defaultEdgeMargin dimension, so they change
        // together.
        ViewUtils.setBottomMargin(itemView, R.dimen.defaultEdgeMargin);
        ((AppVersionHeaderStyle) itemView).setDynamicSubtitleColor(R.color.colorCharcoalGrey);
    }
}
