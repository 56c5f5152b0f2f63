/*
 * Shows a CheckboxListItemStyle with its checkbox hidden, so it works as a plain clickable row
 * whose clicks go to an ExtraIconClickHandler tied to this holder.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.observers2.ExtraIconClickHandler;
import app.views.CheckboxListItemStyle;
import app.widgets.ClickableViewHolder;

public final class CheckboxViewHolder extends ClickableViewHolder<CheckboxListItemStyle> {
    /**
     * Item type id for this row, fixed at 0.
     */
    public static final int ITEM_TYPE;

    static {
        ITEM_TYPE = 0;
    }

    public CheckboxViewHolder(ViewGroup viewGroup) {
        super(new CheckboxListItemStyle(viewGroup.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ((CheckboxListItemStyle) itemView).setCheckboxVisible(false);
        ((CheckboxListItemStyle) itemView).setOnClickListener(new ExtraIconClickHandler(22, this));
    }
}
