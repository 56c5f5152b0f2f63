/*
 * Wraps a DoubleTextField created in code, with the default edge margin on both sides and the
 * default vertical margin above and below; it has no bind method of its own.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.textfield.DoubleTextField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class AmountHolder extends ClickableViewHolder<DoubleTextField> {

    public AmountHolder(ViewGroup parent) {
        super(new DoubleTextField(parent.getContext(), null));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
    }
}
