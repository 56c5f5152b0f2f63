package app.widgets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import kotlin.LazyKt;

/**
 * Horizontal carousel adapter that pads the first and last items so they can sit in the centre.
 */
public abstract class CarouselAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public List<? extends Object> items = new ArrayList();
    public RecyclerView recyclerView;

    public CarouselAdapter() {
        // the lazy main-thread handler is created here but not kept
        LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return new Handler(Looper.getMainLooper());
            }
        });
    }

    /**
     * Half the list width minus half an item; e.g. a width of 1080 and an item width of 300 give
     * 540 - 150 = 390. The width is the layout manager's, which holds the measured width while the
     * list's first layout binds its items and the list's own width is still 0.
     */
    public final int getPadding() {
        return this.getRecyclerView().getLayoutManager().getWidth() / 2 - this.getItemWidth() / 2;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        // Throws when used before onAttachedToRecyclerView has set the list.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        
        return recyclerView;
    }

    public abstract int getItemWidth();

    public final List<? extends Object> getItems() {
        return this.items;
    }

    public final void setItems(List<? extends Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

	@Override
	public void onBindViewHolder(T viewHolder, int position) {
		Intrinsics.checkNotNullParameter(viewHolder, "holder");
		View view = viewHolder.itemView;
		Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
		// With a single item, position 0 takes this branch, so it gets only the leading padding.
		if (position == 0) {
			ViewUtils.setHorizontalOffsets(view, this.getPadding(), 0);
		} else if (position == CollectionsKt.getLastIndex(this.items)) {
			ViewUtils.setHorizontalOffsets(view, 0, this.getPadding());
		} else {
			ViewUtils.setHorizontalOffsets(view, 0, 0);
		}
	}

	@Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
