/*
 * Hosts a DisclaimerField row and sets margins at two levels: bottom and horizontal edge margins
 * on the row view itself, then the same margins on the field's inner container view.
 */
package app.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.textfield.DisclaimerField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import utils.ViewUtils;

public final class EdgeMarginHolder extends ClickableViewHolder<DisclaimerField> {
    public EdgeMarginHolder(@NotNull ViewGroup parent) {
        super(new DisclaimerField(parent.getContext()));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View itemView = this.itemView;
        ViewUtils.setBottomMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        // The container gets its own edge margins in addition to the row's, so the field's content
        // sits further in than the row's border.
        ViewUtils.setHorizontalMargin(((DisclaimerField) itemView).getContainerView(), R.dimen.defaultEdgeMargin);
        ViewUtils.setBottomMargin(((DisclaimerField) itemView).getContainerView(), R.dimen.defaultEdgeMargin);
    }
}
