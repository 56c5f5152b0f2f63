/*
 * One-argument callback bound to an ActionView that replaces its icon image with the drawable
 * resource given as the argument, and throws if the icon view is unbound.
 */
package action;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomViewIconSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActionView $owner;

    public BottomViewIconSetter(ActionView actionView) {
        super(1);
        this.$owner = actionView;
    }

    @Override
    public final Unit invoke(Integer obj) {
        // The argument is a drawable resource id.
        int intValue = ((Number) obj).intValue();
        ImageView imageView = this.$owner.iconImageView;
        if (imageView != null) {
            imageView.setImageResource(intValue);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
        throw null;
    }
}
