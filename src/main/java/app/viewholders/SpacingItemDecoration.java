/*
 * Spaces the items of a row: each item gets gap on its left and bottom, except that the first
 * item's left and the last item's right use edgeSpacing. The last position comes from the adapter
 * stored on the given AdvertisementHolder.
 */
package app.viewholders;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.AdStoriesAdapter;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int gap;
    public final int edgeSpacing;
    public final AdvertisementHolder adapter;

    public SpacingItemDecoration(int gap, int edgeSpacing, AdvertisementHolder adapter) {
        super();
        this.gap = gap;
        this.edgeSpacing = edgeSpacing;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int itemCount = itemPosition;
        outRect.top = 0;
        outRect.bottom = gap;
        // The first item gets the edge spacing on the left, the last one on the right
        outRect.left = itemCount == 0 ? edgeSpacing : gap;
        AdStoriesAdapter adapter = this.adapter.adapter;
        // With gap 8, edge 16 and 3 items: item 0 gets left 16 and right 0, item 1 gets left 8,
        // and item 2 gets left 8 and right 16; a null adapter gives no item right spacing.
        Integer valueOf = adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null;
        outRect.right = valueOf != null && itemCount == valueOf ? edgeSpacing : 0;
    }
}
