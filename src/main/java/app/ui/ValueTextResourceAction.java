/*
 * One-argument function that resolves a string resource id through the owner's context and sets
 * the result as the owner's value text.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueTextResourceAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final KeyValueShareView owner;

    public ValueTextResourceAction(KeyValueShareView keyValueShareView) {
        super(1);
        this.owner = keyValueShareView;
    }

    @Override
    public final Unit invoke(Integer it) {
        KeyValueShareView keyValueShareView = this.owner;
        // This uses the same lookup as the key action, so a null or unknown id throws before
        // setValueText runs.
        keyValueShareView.setValueText(keyValueShareView.getContext().getString(it));
        return Unit.INSTANCE;
    }
}
