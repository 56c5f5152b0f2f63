/*
 * Holds an AccountBalanceDetailView as a clickable row with only a start margin, the default edge
 * margin, so its end side stays flush.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.views.AccountBalanceDetailView;

public final class EdgeMarginSimpleViewHolder extends ClickableViewHolder<AccountBalanceDetailView> {

    public EdgeMarginSimpleViewHolder(ViewGroup parent) {
        super(new AccountBalanceDetailView(parent.getContext()));
        ViewUtils.setStartMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
