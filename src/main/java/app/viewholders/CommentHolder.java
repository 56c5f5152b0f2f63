/*
 * Wraps a SelectFrequencyOptionField created with a null attribute set, adding the default
 * vertical margin above and below and the default edge margin on both horizontal sides.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.textfield.SelectFrequencyOptionField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class CommentHolder extends ClickableViewHolder<SelectFrequencyOptionField> {

    public CommentHolder(ViewGroup parent) {
        super(new SelectFrequencyOptionField(parent.getContext(), null));

        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
