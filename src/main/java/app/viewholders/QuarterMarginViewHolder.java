/*
 * Holds a ForgotCredentialView as a clickable row. Its margins come from the default edge margin
 * dimension, applied first to the end side and then to both horizontal sides.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.views.ForgotCredentialView;

public final class QuarterMarginViewHolder extends ClickableViewHolder<ForgotCredentialView> {

    public QuarterMarginViewHolder(ViewGroup parent) {
        super(new ForgotCredentialView(parent.getContext()));
        ViewUtils.setEndMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
