/*
 * Holds a SolidButton as a clickable row. The holder's click callback reads and writes the
 * button's own listener, and bindState sets the label and loading state from a solid button item.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.subviews.buttons.SolidButton;

import app.widgets.ClickableViewHolder;
import model.ItemId;
import app.listitems.SolidButtonItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SolidButtonViewHolder extends ClickableViewHolder<SolidButton> {

    public SolidButtonViewHolder(ViewGroup parent) {
        super(new SolidButton(parent.getContext(), null));
    }

    @Override
    public final Function0<Unit> getOnClickCallback() {
        return ((SolidButton) itemView).getOnClickListener();
    }

    @Override
    public final void setOnClickCallback(Function0<Unit> value) {
        ((SolidButton) itemView).setOnClickListener(value);
    }

    public final void bindState(SolidButtonItem<? extends ItemId> item) {
        // A null item leaves the previous text and loading state in place on the reused button.
        if (item == null) return;

        String text = getFormattedString(item.textRes, item.payload);
        ((SolidButton) itemView).setText(text);
        ((SolidButton) itemView).setLoading(item.isLoading);
    }
}
