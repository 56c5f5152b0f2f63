package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import app.extensions.ViewExtensions;
import app.views.ForgotCredentialView;

/**
 * Forgot-credential row; the end margin is set first and the edge margin call after it also covers
 * the end.
 */
public final class QuarterMarginViewHolder extends ClickableViewHolder<ForgotCredentialView> {

    public QuarterMarginViewHolder(ViewGroup parent) {
        super(new ForgotCredentialView(parent.getContext()));
        ViewExtensions.setEndMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewExtensions.setEdgeMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
