/*
 * Wraps a SelectQuickPayDestinationField built with a null attribute set, using the default edge
 * margin on all four sides rather than the vertical margin dimension.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.textfield.SelectQuickPayDestinationField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

public final class NoteHolder extends ClickableViewHolder<SelectQuickPayDestinationField> {

    public NoteHolder(final ViewGroup parent) {
        super(new SelectQuickPayDestinationField(parent.getContext(), null));

        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
