/*
 * Holds a SimpleMenuItemView as a clickable row, inset on both horizontal sides by the default
 * edge margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.views.SimpleMenuItemView;

public final class EdgeMarginItemViewHolder extends ClickableViewHolder<SimpleMenuItemView> {

    public EdgeMarginItemViewHolder(ViewGroup parent) {
        super(new SimpleMenuItemView(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
