/*
 * Scroll listener for a horizontal carousel that asks the carousel to redraw after the base
 * listener handles each scroll.
 */
package app.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.teltevo.uicomponents.utils.HorizontalCarouselRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselScrollListener extends PositionScrollListener {
    public final HorizontalCarouselRecyclerView carouselView;

    public CarouselScrollListener(LinearSnapHelper layoutManager, HorizontalCarouselRecyclerView carouselView, PositionChangedListener positionChangedListener) {
        // The parameter named layoutManager is a snap helper; it goes to the base class together
        // with the position listener.
        super((LinearSnapHelper)layoutManager, positionChangedListener);
        this.carouselView = carouselView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        View view = this.carouselView;
        int flags = HorizontalCarouselRecyclerView.FLAGS;
        // Posting defers the invalidate until after this scroll callback returns, which requests a
        // redraw for each scroll step.
        view.post(view::invalidate);
    }
}
