/*
 * Wraps a TransferDetailItemView created from the parent's context, giving it the default vertical
 * margin above and below and the default edge margin on both sides.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.views.TransferDetailItemView;
import app.widgets.ClickableViewHolder;

public final class HeaderHolder extends ClickableViewHolder<TransferDetailItemView> {

    public HeaderHolder(final ViewGroup parent) {
        super(new TransferDetailItemView(parent.getContext()));

        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
