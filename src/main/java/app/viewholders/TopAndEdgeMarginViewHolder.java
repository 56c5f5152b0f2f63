package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.widgets.ClickableViewHolder;
import app.extensions.ViewExtensions;
import app.textfield.SelectCredentialTypeField;

/**
 * Credential-type selector row, with the default top margin and edge margin.
 */
public final class TopAndEdgeMarginViewHolder extends ClickableViewHolder<SelectCredentialTypeField> {

    public TopAndEdgeMarginViewHolder(ViewGroup parent) {
        super(new SelectCredentialTypeField(parent.getContext()));
        ViewExtensions.setTopMargin(itemView, R.dimen.defaultTopMargin);
        ViewExtensions.setEdgeMargin(itemView, R.dimen.defaultEdgeMargin);
    }
}
