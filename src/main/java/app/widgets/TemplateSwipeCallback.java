/*
 * Connects ItemTouchHelper to a CarouselCallback. ItemTouchHelper asks for movement flags, calls
 * onMove while a row is dragged over another, and calls onSelectedChanged when a drag starts or
 * ends. Every decision is delegated to the adapter's canMoveItem and onItemSelected.
 */
package app.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a list: a row dragged up or down moves when the adapter allows it; the row
 * picked up is reported as selected. Rows are not swiped away.
 */
public final class TemplateSwipeCallback extends ItemTouchHelper.Callback {
    private final CarouselCallback adapter;

    public TemplateSwipeCallback(CarouselCallback adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so ItemTouchHelper does not start swipes and onSwiped is not
        // reached from a gesture.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // ItemTouchHelper treats true as meaning the row has moved. Either position can be
        // RecyclerView.NO_POSITION while the layout is changing.
        return adapter.canMoveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper passes a null holder when the drag ends, so only the start of a drag is
        // reported.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onItemSelected(viewHolder.getAdapterPosition());
        }
    }

    /**
     * Left empty, since no swipe direction is enabled.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
