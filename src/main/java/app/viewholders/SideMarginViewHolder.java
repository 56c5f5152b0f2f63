/*
 * Holds a BalanceHeaderView as a clickable row, inset on both horizontal sides by the general
 * recycler view side margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.views.BalanceHeaderView;

public final class SideMarginViewHolder extends ClickableViewHolder<BalanceHeaderView> {

    public SideMarginViewHolder(ViewGroup parent) {
        super(new BalanceHeaderView(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.generalRecyclerViewSideMargin);
    }

}
