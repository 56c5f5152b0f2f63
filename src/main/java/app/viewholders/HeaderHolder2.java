/*
 * Holds a BeneficiaryHeaderView row and spaces it from the list with edge margins on the sides and
 * header margins above and below.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.BeneficiaryHeaderView;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import utils.ViewUtils;

public final class HeaderHolder2 extends ClickableViewHolder<BeneficiaryHeaderView> {
    public HeaderHolder2(@NotNull ViewGroup parent) {
        super(new BeneficiaryHeaderView(parent.getContext()));

        Intrinsics.checkNotNullExpressionValue(parent.getContext(), "parent.context");
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        // The vertical spacing uses headerVerticalMargin, a dimension separate from the side edge
        // margin.
        ViewUtils.setVerticalMargin(itemView, R.dimen.headerVerticalMargin);
    }
}
