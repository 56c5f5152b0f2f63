/*
 * One-argument function that takes a string resource id, looks the string up with the owner's
 * context and passes it to KeyValueShareView.updateKeyText. It returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResourceAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final KeyValueShareView owner;

    public StringResourceAction(KeyValueShareView keyValueShareView) {
        super(1);
        this.owner = keyValueShareView;
    }

    @Override
    public final Unit invoke(Integer it) {
        KeyValueShareView keyValueShareView = this.owner;
        // The Integer is unboxed for getString, so a null id throws NullPointerException, and an
        // unknown id makes Resources throw NotFoundException.
        String string = keyValueShareView.getContext().getString(it);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(it)");
        KeyValueShareView.updateKeyText(keyValueShareView, string);
        return Unit.INSTANCE;
    }
}
