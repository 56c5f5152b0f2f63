/*
 * Section header row holding a HeaderTextView, spaced vertically by the header margin and
 * horizontally by the dashboard margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.listitems.GeneralHeaderItem;
import app.views.HeaderTextView;
import app.widgets.ClickableViewHolder;

public final class HeaderViewHolder extends ClickableViewHolder<HeaderTextView> {

    public HeaderViewHolder(ViewGroup viewGroup) {
        super(new HeaderTextView(viewGroup.getContext()));
        ViewUtils.setTopMargin(itemView, R.dimen.headerVerticalMargin);
        ViewUtils.setBottomMargin(itemView, R.dimen.headerVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.dashboardEdgeMargin);
    }

    public final void bind(GeneralHeaderItem generalHeaderItem) {
        // A null item leaves the previous text and margins in place.
        if (generalHeaderItem != null) {
            ((HeaderTextView) itemView).setText(generalHeaderItem.titled.getTitle());
            // Replaces the constructor's top margin with the item's own value.
            ViewUtils.setTopMargin(itemView, generalHeaderItem.topMargin);
        }
    }
}
