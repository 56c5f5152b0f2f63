/*
 * Wraps a SelectQuickPayDefaultAccountField with the default edge margin on both sides and at the
 * bottom, and no top margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.QuickpayDefaultAccountItem;
import app.textfield.SelectQuickPayDefaultAccountField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class InfoHolder extends ClickableViewHolder<SelectQuickPayDefaultAccountField> {

    /**
     * Bound item kept for other code to read; nothing in this class sets it.
     */
    public QuickpayDefaultAccountItem model;

    public InfoHolder(final ViewGroup parent) {
        super(new SelectQuickPayDefaultAccountField(parent.getContext()));

        ViewUtils.setBottomMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
