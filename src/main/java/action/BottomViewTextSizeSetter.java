/*
 * One-argument callback bound to an ActionView that sets its title's text size from an integer
 * resource, and throws if the title view is unbound.
 */
package action;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomViewTextSizeSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActionView $owner;

    public BottomViewTextSizeSetter(ActionView actionView) {
        super(1);
        this.$owner = actionView;
    }

    @Override
    public final Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        TextView textView = this.$owner.titleTextView;
        if (textView != null) {
            // The integer resource's value is used in sp (unit 2): a resource holding 14 gives
            // 14sp text.
            textView.setTextSize(2, (float) this.$owner.getContext().getResources().getInteger(intValue));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }
}
