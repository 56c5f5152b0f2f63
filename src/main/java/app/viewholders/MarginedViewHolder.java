package app.viewholders;

import android.view.ViewGroup;

import app.extensions.ViewUtils;
import app.textfield.SelectBeneficiaryField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

/**
 * Beneficiary selector with vertical and horizontal margins, so it is inset on every side.
 */
public final class MarginedViewHolder extends ClickableViewHolder<SelectBeneficiaryField> {

    public MarginedViewHolder(ViewGroup parent) {
        super(new SelectBeneficiaryField(parent.getContext()));
        ViewUtils.setVerticalMargins(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargins(itemView, R.dimen.defaultEdgeMargin);
    }


}
