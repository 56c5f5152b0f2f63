/*
 * Holder for AmountReviseItem rows: a new AmountReviseView with the default edge margin on both
 * sides. It binds by passing the item's amountData straight to setData.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.AmountReviseItem;
import app.views.AmountReviseView;
import app.widgets.ClickableViewHolder;
import utils.ViewUtils;

/**
 * Amount revision card: the item's title and subtitle.
 */
public final class DataViewHolder extends ClickableViewHolder<AmountReviseView> {

    public DataViewHolder(ViewGroup parent) {
        super(new AmountReviseView(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(AmountReviseItem item) {
        ((AmountReviseView) itemView).setData(item.amountData);
    }
}
