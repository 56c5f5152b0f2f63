package app.widgets;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dg.i_2;

/**
 * Reuses the same holder for change animations whenever payloads are present, so partial binds
 * update in place.
 */
public final class PayloadItemAnimator extends DefaultItemAnimator {
    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        i_2.f(viewHolder, "viewHolder");
        i_2.f(payloads, "payloads");
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads);
    }
}
