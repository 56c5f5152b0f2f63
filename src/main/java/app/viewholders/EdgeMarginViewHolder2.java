/*
 * Wraps a DetailListView built with a null attribute set as a row, inset horizontally by the
 * default edge margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.views.DetailListView;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class EdgeMarginViewHolder2 extends ClickableViewHolder<DetailListView> {

    public EdgeMarginViewHolder2(ViewGroup parent) {
        super(new DetailListView(parent.getContext(), null));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }


}
