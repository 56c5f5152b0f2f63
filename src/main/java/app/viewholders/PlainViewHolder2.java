/*
 * Holder wrapping a new SwitchLabelItemView built from the parent's context; it has no fields or
 * bind method.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.SwitchLabelItemView;
import app.widgets.ClickableViewHolder;

/**
 * Label with a switch; the adapter sets its data and switch listener.
 */
public final class PlainViewHolder2 extends ClickableViewHolder<SwitchLabelItemView> {

    public PlainViewHolder2(ViewGroup parent) {
        super(new SwitchLabelItemView(parent.getContext()));
    }
}
