/*
 * Asks the snap helper which child is snapped on every scroll callback and calls onPositionChanged
 * only when that child's adapter position differs from the last one reported.
 */
package app.widgets;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports the adapter position of the snapped item each time it changes while scrolling.
 */
public class PositionScrollListener extends RecyclerView.OnScrollListener {
    public final LinearSnapHelper snapHelper;
    public final Function1<Object, Object> onPositionChanged;
    /**
     * Starts at NO_POSITION, so the first snapped item found is always reported.
     */
    public int snapPosition = RecyclerView.NO_POSITION;

    public PositionScrollListener(LinearSnapHelper snapHelper, Function1<Object, Object> onPositionChanged) {
        this.snapHelper = snapHelper;
        this.onPositionChanged = onPositionChanged;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // A missing layout manager or no snapped child returns early and leaves snapPosition
        // unchanged.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Storing the position before the callback runs means a scroll that stays on one item
        // reports it once.
        if (position != snapPosition) {
            snapPosition = position;
            onPositionChanged.invoke(position);
        }
    }
}
