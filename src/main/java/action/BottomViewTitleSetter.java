/*
 * One-argument callback bound to an ActionView that sets its title text from a string resource id,
 * and throws if the title view is unbound.
 */
package action;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomViewTitleSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActionView $owner;

    public BottomViewTitleSetter(ActionView actionView) {
        super(1);
        this.$owner = actionView;
    }

    @Override
    public final Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        TextView textView = this.$owner.titleTextView;
        if (textView != null) {
            // The int overload of setText treats the value as a string resource id, not as a
            // number to display.
            textView.setText(intValue);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }
}
