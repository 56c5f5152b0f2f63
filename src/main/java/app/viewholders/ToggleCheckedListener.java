/*
 * Function object for a LabelWithSwitchItem's switch. Each call stores the new state on the item's
 * listener object, then calls that object's onClickListener, read at call time, if set.
 * owner.listener must be non-null or invoke throws.
 */
package app.viewholders;

import app.listitems.LabelWithSwitchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleCheckedListener extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final LabelWithSwitchItem owner;

    public ToggleCheckedListener(LabelWithSwitchItem labelWithSwitchItem) {
        super(1);
        owner = labelWithSwitchItem;
    }

    @Override
    public Unit invoke(Boolean isChecked) {
        owner.listener.isChecked = isChecked;
        Function1<? super Boolean, Unit> onClickListener = owner.listener.onClickListener;
        if (onClickListener != null) {
            onClickListener.invoke(isChecked);
        }
        return Unit.INSTANCE;
    }
}
