package app.viewholders;

import android.view.ViewGroup;

import app.extensions.ViewUtils;
import app.textfield.DropDownField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

/**
 * Dropdown field with horizontal and vertical margins, so it is inset on every side.
 */
public final class BothMarginsViewHolder extends ClickableViewHolder<DropDownField> {


    public BothMarginsViewHolder(ViewGroup parent) {
        super(new DropDownField(parent.getContext()));
        ViewUtils.setHorizontalMargins(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargins(itemView, R.dimen.defaultVerticalMargin);


    }
}
