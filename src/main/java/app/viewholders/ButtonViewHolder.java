/*
 * Wraps an AddGroupButton as a clickable list row. The holder's click callback reads and writes
 * the button's own listener, and bindState fills the label from an outline button item's payload.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.widgets.ClickableViewHolder;
import app.buttons.AddGroupButton;
import model.ItemId;
import app.listitems.OutlineButtonItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonViewHolder extends ClickableViewHolder<AddGroupButton> {

    public ButtonViewHolder(ViewGroup parent) {
        super(new AddGroupButton(parent.getContext()));
    }

    @Override
    public final Function0<Unit> getOnClickCallback() {
        return ((AddGroupButton) itemView).getOnClickListener();
    }

    @Override
    public final void setOnClickCallback(Function0<Unit> value) {
        ((AddGroupButton) itemView).setOnClickListener(value);
    }

    public final void bindState(OutlineButtonItem<? extends ItemId> item) {
        // No text resource is passed, so the label comes from the payload alone. Loading and
        // enabled are reset on each bind so a reused button does not keep an earlier state.
        String text = getFormattedString(null, item.payload);
        ((AddGroupButton) itemView).setText(text);
        ((AddGroupButton) itemView).setLoading(false);
        ((AddGroupButton) itemView).setEnabled(true);
    }
}
