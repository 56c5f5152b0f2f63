/*
 * Function that forwards a carousel position to the carousel's current position listener, and does
 * nothing when no listener is set.
 */
package app.widgets;

import com.teltevo.uicomponents.utils.HorizontalCarouselRecyclerView;

import kotlin.jvm.internal.Lambda;

public final class PositionChangedListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final HorizontalCarouselRecyclerView carouselView;

    public PositionChangedListener(HorizontalCarouselRecyclerView carouselView) {
        super(1);
        this.carouselView = carouselView;
    }

    @Override
    public final Object invoke(Object position) {
        // The argument must be a Number; it is unboxed to an int before forwarding, and anything
        // else throws ClassCastException.
        int intValue = ((Number) position).intValue();
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onPositionChangedListener = this.carouselView.getOnPositionChangedListener();
        if (onPositionChangedListener != null) {
            onPositionChangedListener.invoke(intValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
