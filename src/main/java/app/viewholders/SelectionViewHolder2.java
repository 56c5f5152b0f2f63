/*
 * Wraps a SelectionHeaderSubview and puts the default edge margin above and below its inner
 * selection view, not on the item view itself.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.ui.subviews.SelectionHeaderSubview;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class SelectionViewHolder2 extends ClickableViewHolder<SelectionHeaderSubview> {

    public SelectionViewHolder2(ViewGroup parent) {
        super(new SelectionHeaderSubview(parent.getContext()));

        ViewUtils.setVerticalMargin(((SelectionHeaderSubview) itemView).getSelectionView(), R.dimen.defaultEdgeMargin);
    }
}
