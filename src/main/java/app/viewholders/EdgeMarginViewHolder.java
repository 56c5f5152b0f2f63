/*
 * Holds a GroupBillsView as a clickable row, inset on both horizontal sides by the default edge
 * margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.views.GroupBillsView;

public final class EdgeMarginViewHolder extends ClickableViewHolder<GroupBillsView> {

    public EdgeMarginViewHolder(ViewGroup parent) {
        super(new GroupBillsView(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
