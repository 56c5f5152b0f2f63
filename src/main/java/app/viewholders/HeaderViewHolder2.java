/*
 * Holder wrapping a new HeaderViewStyle built from the parent's context, with no fields or binding
 * of its own.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.HeaderViewStyle;
import app.widgets.ClickableViewHolder;

/**
 * Double title header row; the adapter sets its data.
 */
public final class HeaderViewHolder2 extends ClickableViewHolder<HeaderViewStyle> {

    public HeaderViewHolder2(ViewGroup parent) {
        super(new HeaderViewStyle(parent.getContext()));
    }
}
