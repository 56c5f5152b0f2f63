/*
 * Wraps a SelectLoanPayOptionField, built with no attribute set, as a row with the default
 * vertical margin and the default edge margin on both sides.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.textfield.SelectLoanPayOptionField;
import app.widgets.ClickableViewHolder;

public final class ContentViewHolder extends ClickableViewHolder<SelectLoanPayOptionField> {

    public ContentViewHolder(ViewGroup viewGroup) {
        super(new SelectLoanPayOptionField(viewGroup.getContext(), null));
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
