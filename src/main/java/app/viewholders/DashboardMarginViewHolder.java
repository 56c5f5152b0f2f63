/*
 * Holds a PendingTransactionsButton as a clickable row. It is created from the parent's context
 * and given a dashboard start margin and a default top margin, both read from dimension resources.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.views.PendingTransactionsButton;

public final class DashboardMarginViewHolder extends ClickableViewHolder<PendingTransactionsButton> {

    public DashboardMarginViewHolder(ViewGroup parent) {
        super(new PendingTransactionsButton(parent.getContext()));
        ViewUtils.setStartMargin(itemView, R.dimen.dashboardEdgeMargin);
        ViewUtils.setTopMargin(itemView, R.dimen.defaultVerticalMargin);
    }

}
