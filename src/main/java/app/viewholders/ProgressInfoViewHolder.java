/*
 * Holder wrapping a new ProgressWarningView built from the parent's context; it has no fields or
 * bind method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.ProgressWarningView;
import app.widgets.ClickableViewHolder;

/**
 * Progress row with a warning; the adapter sets its progress data.
 */
public final class ProgressInfoViewHolder extends ClickableViewHolder<ProgressWarningView> {

    public ProgressInfoViewHolder(ViewGroup parent) {
        super(new ProgressWarningView(parent.getContext()));
    }
}
