/*
 * Wraps a SelectPhoneNumberField, built with the parent's context and no attribute set, as a row
 * with the default edge margin on both sides and the default vertical margin.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import app.textfield.SelectPhoneNumberField;
import app.widgets.ClickableViewHolder;

public final class AmountViewHolder extends ClickableViewHolder<SelectPhoneNumberField> {

    public AmountViewHolder(ViewGroup viewGroup) {
        super(new SelectPhoneNumberField(viewGroup.getContext(), null));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
    }
}
