package app.widgets;

import com.teltevo.uicomponents.utils.HorizontalCarouselRecyclerView;

import dg.k_2;

/**
 * Relays position changes to the carousel's listener, if one is set.
 */
public final class PositionChangedListener extends k_2 implements cg.l_2 {
    public final HorizontalCarouselRecyclerView carouselView;

    public PositionChangedListener(HorizontalCarouselRecyclerView carouselView) {
        super(1);
        this.carouselView = carouselView;
    }

    @Override
    public final Object invoke(Object position) {
        // The position argument must be a Number.
        int intValue = ((Number) position).intValue();
        cg.l_2<Integer, rf.o_2> onPositionChangedListener = this.carouselView.getOnPositionChangedListener();
        if (onPositionChangedListener != null) {
            onPositionChangedListener.invoke(intValue);
        }
        return rf.o_2.a;
    }
}
