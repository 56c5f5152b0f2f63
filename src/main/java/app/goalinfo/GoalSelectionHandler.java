/*
 * Handles selecting a goal by index in GoalInfoActivity. It looks up the entry at that index in
 * positionListener's items and stores that entry's goalId on the activity.
 */
package app.goalinfo;

import com.teltevo.nativeapp.main.pfm.goals.GoalInfoActivity;

import app.listitems.ProgressWidgetItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GoalInfoActivity activity;

    public GoalSelectionHandler(GoalInfoActivity goalInfoActivity) {
        super(1);
        this.activity = goalInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer obj) {
        // The index must lie within positionListener.items or get throws
        // IndexOutOfBoundsException. The entry there must be a ProgressWidgetItem or the cast
        // throws.
        int index = ((Number) obj).intValue();
        GoalInfoActivity goalInfoActivity = this.activity;
        String newGoalId = ((ProgressWidgetItem) goalInfoActivity.positionListener.items.get(index)).goalId;
        // The new goal id is stored even when the activity's adapter is null.
        goalInfoActivity.goalId = newGoalId;
        if (goalInfoActivity.adapter != null) {
            Intrinsics.checkNotNullParameter(newGoalId, "newGoalId");
        }
        return Unit.INSTANCE;
    }
}
