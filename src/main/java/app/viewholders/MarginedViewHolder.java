/*
 * Hosts a SelectBeneficiaryField created from the parent's context as a list row, spaced by the
 * default vertical margin above and below and the default edge margin on the left and right.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.textfield.SelectBeneficiaryField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class MarginedViewHolder extends ClickableViewHolder<SelectBeneficiaryField> {

    public MarginedViewHolder(ViewGroup parent) {
        super(new SelectBeneficiaryField(parent.getContext()));
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }


}
