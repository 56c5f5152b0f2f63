/*
 * Gives the first item a left gap of edgeSpacing, each later item a left gap of itemSpacing, and
 * the last item a right gap of edgeSpacing; top and bottom stay zero.
 */
package app.viewholders;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final int itemSpacing;
    public final MyProductsViewHolder adapter;

    public SpacingItemDecoration2(int edgeSpacing, int itemSpacing, MyProductsViewHolder adapter) {
        super();
        this.edgeSpacing = edgeSpacing;
        this.itemSpacing = itemSpacing;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(parent, "parent");

        int topSpacing = 0;
        int bottomSpacing = 0;
        int leftSpacing = position == 0 ? edgeSpacing : itemSpacing;
        // The item count is read from the holder's adapter at layout time. Example with 3 items,
        // edge 16 and item 8: positions 0, 1 and 2 get left 16, 8, 8 and right 0, 0, 16, while a
        // single item gets 16 on both sides.
        int rightSpacing = position == adapter.adapter.getItemCount() - 1 ? edgeSpacing : 0;
        outRect.top = topSpacing;
        outRect.bottom = bottomSpacing;
        outRect.left = leftSpacing;
        outRect.right = rightSpacing;
    }
}
