/*
 * Hosts a ScheduledDetailView row with detailsTitleSubtitleViewsMargin on both sides and a white
 * background resolved through the holder.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.views.ScheduledDetailView;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import utils.CommonUtilsKt;
import utils.ViewUtils;

public final class TitleSubtitleHolder extends ClickableViewHolder<ScheduledDetailView> {
    public TitleSubtitleHolder(@NotNull ViewGroup parent) {
        super(new ScheduledDetailView(parent.getContext()));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The side margin uses its own dimension rather than defaultEdgeMargin, which several
        // other holders here use.
        ViewUtils.setHorizontalMargin(itemView, R.dimen.detailsTitleSubtitleViewsMargin);
        ((ScheduledDetailView) itemView).setBackgroundColor(CommonUtilsKt.resolveItemColor(this, R.color.colorWhite));
    }
}
