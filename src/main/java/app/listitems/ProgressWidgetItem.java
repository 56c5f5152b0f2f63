/*
 * Pairs a goal id with its progress widget data as a PROGRESS_WIDGET list row.
 */
package app.listitems;

import api.ItemType;
import app.model.ProgressWidgetViewData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressWidgetItem implements ItemType {
    public final String goalId;
    public final ProgressWidgetViewData goal;



    public ProgressWidgetItem(String goalId, ProgressWidgetViewData data) {
        // goalId must not be null and throws if it is, while data may be null.
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        this.goalId = goalId;
        this.goal = data;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.PROGRESS_WIDGET;
    }
}
