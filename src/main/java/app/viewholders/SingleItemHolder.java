/*
 * Holds a BeneficiaryAccountSubview row and sets its separator position to ALONE once, in the
 * constructor. Nothing in the holder changes that position later, so it is the same for every row
 * this holder serves.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.listitems.BeneficiaryAccountItem;
import app.ui.subviews.BeneficiaryAccountSubview;
import app.views.BaseSeparatorView;
import app.widgets.ClickableViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SingleItemHolder extends ClickableViewHolder<BeneficiaryAccountSubview> {
    public BeneficiaryAccountItem callbacks;

    public SingleItemHolder(@NotNull ViewGroup parent) {
        super(new BeneficiaryAccountSubview(parent.getContext()));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        ((BeneficiaryAccountSubview) itemView).setViewPosition(BaseSeparatorView.SeparatorPosition.ALONE);
    }
}
