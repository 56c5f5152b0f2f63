/*
 * One-argument callback bound to an ActionView that recolours both its title and its icon from a
 * single colour resource id. The resource is resolved once, and the same colour is used for the
 * title text and to tint the icon's current drawable.
 */
package action;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.CommonUtilsKt;

public final class BottomViewColorSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActionView $owner;

    public BottomViewColorSetter(ActionView actionView) {
        super(1);
        this.$owner = actionView;
    }

    @Override
    public final Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        // The argument is a colour resource id, resolved here into a colour value.
        int color = this.$owner.getContext().getColor(intValue);
        TextView textView = this.$owner.titleTextView;
        if (textView != null) {
            textView.setTextColor(color);
            // The title is recoloured before the icon view is checked, so if the icon view is
            // unbound the text has already changed when the exception is thrown.
            ImageView imageView = this.$owner.iconImageView;
            if (imageView != null) {
                Drawable drawable = imageView.getDrawable();
                Intrinsics.checkNotNullExpressionValue(drawable, "iconImageView.drawable");
                // Tints whatever drawable the icon holds right now, so an image must already be
                // set; the not-null check above throws if there is none.
                CommonUtilsKt.tintDrawable(drawable, color);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }
}
