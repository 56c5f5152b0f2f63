/*
 * Holder wrapping a new CheckboxItemView, plus the toggle callback slot that CheckChangeListener
 * reads.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import app.views.CheckboxItemView;
import app.widgets.ClickableViewHolder;

/**
 * Checkbox row; the adapter restores its checked state from the item.
 */
public final class ToggleViewHolder2 extends ClickableViewHolder<CheckboxItemView> {
    /**
     * Called after the item's checked flag is updated; when null, changes go unreported.
     */
    public Function1<? super Boolean, Unit> onToggled;

    public ToggleViewHolder2(ViewGroup parent) {
        super(new CheckboxItemView(parent.getContext()));
    }
}
