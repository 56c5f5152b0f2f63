/*
 * Wraps a DefaultIconTextView with the default edge margin on all sides; bindTitle turns an
 * IconHeaderItem into the view's IconTextData.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.IconHeaderItem;
import app.model.IconTextData;
import utils.ViewUtils;
import app.views.DefaultIconTextView;
import app.widgets.ClickableViewHolder;

public final class TitleHolder extends ClickableViewHolder<DefaultIconTextView> {

    public TitleHolder(final ViewGroup parent) {
        super(new DefaultIconTextView(parent.getContext()));

        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    /**
     * Builds IconTextData from the header model's title and the item's icon resource, with a fixed
     * third argument of 4, and replaces the view's data.
     */
    public final void bindTitle(IconHeaderItem iconHeaderItem) {
        ((DefaultIconTextView) itemView).setData(new IconTextData(iconHeaderItem.headerModel.titled.getTitle(), iconHeaderItem.iconRes, 4));
    }
}
