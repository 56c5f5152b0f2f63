/*
 * Wraps a SelectLoanPayOptionField with the default edge margin on both sides and the default
 * vertical margin above and below.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.SelectProviderOptionItem;
import model.ItemId;
import app.textfield.SelectLoanPayOptionField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class SummaryHolder extends ClickableViewHolder<SelectLoanPayOptionField> {

    /**
     * Bound item that other code assigns and reads; this class never touches it.
     */
    public SelectProviderOptionItem<? extends ItemId> chartModel;

    public static final int DEFAULT_TYPE = 0;

    public SummaryHolder(final ViewGroup parent) {
        super(new SelectLoanPayOptionField(parent.getContext(), null));

        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
    }
}
