/*
 * Holds a GeneralRowView as a clickable list row, created from the parent's context with no extra
 * settings.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.widgets.ClickableViewHolder;
import app.views.GeneralRowView;

public final class PlainViewHolder extends ClickableViewHolder<GeneralRowView> {

    public PlainViewHolder(ViewGroup parent) {
        super(new GeneralRowView(parent.getContext()));
    }
}
