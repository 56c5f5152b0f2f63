/*
 * Hosts a DropDownField created from the parent's context as a list row, inset by the default edge
 * margin on both sides and the default vertical margin above and below.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.textfield.DropDownField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;

public final class BothMarginsViewHolder extends ClickableViewHolder<DropDownField> {


    public BothMarginsViewHolder(ViewGroup parent) {
        super(new DropDownField(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);


    }
}
