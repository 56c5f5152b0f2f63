/*
 * Click callback for an alert channel row: flips the channel's checked flag, then calls the
 * channel's own click listener if one is set.
 */
package app.viewholders;

import app.listitems.AlertChannelCheckableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda<Unit> implements Function0<Unit> {

    public final AlertChannelCheckableItem owner;

    public ToggleAction(AlertChannelCheckableItem alertChannelCheckableItem) {
        super(0);

        owner = alertChannelCheckableItem;
    }

    @Override
    public Unit invoke() {
        // Toggled before the listener runs, so the listener already sees the new state; for
        // example, true becomes false first.
        owner.channel.isChecked = !owner.channel.isChecked;
        Function0<Unit> onClickListener = owner.channel.onClickListener;
        if (onClickListener != null) {
            onClickListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
