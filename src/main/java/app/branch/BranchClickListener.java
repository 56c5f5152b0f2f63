/*
 * Routes a list row's click to a callback on the adapter that built the listener. An integer kind
 * tells which adapter class the stored target is and which of its lists or callbacks to use. Each
 * adapter makes one instance per bound row and fixes the row position at bind time. onClick later
 * reads the adapter's current list at that position.
 */
package app.branch;

import android.view.View;

import accounts.AccountInfoAdapter;
import api.BaseItem;
import app.calendar.CalendarDayAdapter;
import app.goals.GoalInfoAdapter;
import app.settings.SettingsAdapter;

import kotlin.Unit;

import com.teltevo.nativeapp.data.models.response.Branch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** One click listener shared by several adapters; {@code kind} selects the adapter type of {@code target}. */
public final class BranchClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Typed Object because it holds a different adapter class for each kind; onClick casts it
     * back.
     */
    public final Object target;

    /**
     * Fixed when the row is bound and used unchanged at click time against whatever the adapter's
     * list holds then.
     */
    public final int position;

    public BranchClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 each name one adapter, and any other value falls to the calendar branch. If
        // the kind doesn't match the target's class, the cast throws ClassCastException.
        switch (this.kind) {
            // BranchListAdapter passes kind 0. The Kotlin check on the list entry throws if that
            // slot is null, so the callback never receives null.
            case 0:
                BranchListAdapter this$0 = (BranchListAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function1<Branch, Unit> function1 = this$0.onBranchClick;
                Object obj = this$0.branches.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
                function1.invoke((Branch) obj);
                break;
            // The goal and account adapters get only the position, and their callbacks resolve the
            // item themselves.
            case 1:
                GoalInfoAdapter this$02 = (GoalInfoAdapter) this.target;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onItemClick.invoke(position2);
                break;
            case 2:
                AccountInfoAdapter this$03 = (AccountInfoAdapter) this.target;
                int position3 = this.position;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.onAccountSelected.invoke(position3);
                break;
            case 3:
                SettingsAdapter this$04 = (SettingsAdapter) this.target;
                int position4 = this.position;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Sends the identifier of the BaseItem at that position in items2, not the item
                // itself.
                this$04.clickListener.invoke(((BaseItem) this$04.items2.get(position4)).identifier);
                break;
            default:
                CalendarDayAdapter this$05 = (CalendarDayAdapter) this.target;
                int position5 = this.position;
                int defaultValue = CalendarDayAdapter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Calendar rows report the date of the day at the position.
                this$05.onDayClicked.invoke(this$05.days.get(position5).date);
                break;
        }
    }
}
