/*
 * Hosts a TransactionDetailView as a row inset by the default edge margin on both horizontal
 * sides; the inset is a margin, not padding.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.views.TransactionDetailView;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class PaddedViewHolder extends ClickableViewHolder<TransactionDetailView> {


    public PaddedViewHolder(ViewGroup parent) {
        super(new TransactionDetailView(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }


}
