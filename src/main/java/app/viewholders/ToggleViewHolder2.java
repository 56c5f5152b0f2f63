package app.viewholders;

import android.view.ViewGroup;

import app.views.CheckboxItemView;
import app.widgets.ClickableViewHolder;

/**
 * Checkbox row; the adapter restores its checked state from the item.
 */
public final class ToggleViewHolder2 extends ClickableViewHolder<CheckboxItemView> {

    public ToggleViewHolder2(ViewGroup parent) {
        super(new CheckboxItemView(parent.getContext()));
    }
}
