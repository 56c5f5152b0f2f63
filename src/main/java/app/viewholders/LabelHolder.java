/*
 * Wraps a DisclaimerView from the parent's context, with the default edge margin on both
 * horizontal sides and the default vertical margin above and below.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.ui.DisclaimerView;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class LabelHolder extends ClickableViewHolder<DisclaimerView> {

    public LabelHolder(final ViewGroup parent) {
        super(new DisclaimerView(parent.getContext()));

        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
    }
}
