/*
 * Function object for checkbox changes that captures both the SaveBeneficiaryCheckboxItem and its
 * ToggleViewHolder2. It writes the new state to the item before telling anyone else.
 */
package app.viewholders;

import app.listitems.SaveBeneficiaryCheckboxItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the checkbox state on its item and reports it to the holder's toggle callback.
 */
public final class CheckChangeListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SaveBeneficiaryCheckboxItem<?> item;
    public final ToggleViewHolder2 holder;

    public CheckChangeListener(SaveBeneficiaryCheckboxItem<?> item, ToggleViewHolder2 holder) {
        super(1);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Boolean checked) {
        item.checked = checked;
        // The callback is read on every call rather than captured at construction, so one set on
        // the holder later still receives changes.
        Function1<? super Boolean, Unit> onToggled = holder.onToggled;
        if (onToggled != null) {
            onToggled.invoke(checked);
        }
        return Unit.INSTANCE;
    }
}
