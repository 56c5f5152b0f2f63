/*
 * Holds a SelectCredentialTypeField as a clickable row with a default top margin and the default
 * edge margin on both horizontal sides.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import utils.ViewUtils;
import app.textfield.SelectCredentialTypeField;

public final class TopAndEdgeMarginViewHolder extends ClickableViewHolder<SelectCredentialTypeField> {

    public TopAndEdgeMarginViewHolder(ViewGroup parent) {
        super(new SelectCredentialTypeField(parent.getContext()));
        ViewUtils.setTopMargin(itemView, R.dimen.defaultTopMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
