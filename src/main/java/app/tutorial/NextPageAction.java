/*
 * Zero-argument callback bound to a TutorialActivity that either finishes the activity or moves
 * its pager one page forward, chosen by the next button's tag.
 */
package app.tutorial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NextPageAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final TutorialActivity activity;

    public NextPageAction(final TutorialActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // On the last page the button closes the tutorial instead of paging forward
        if (Intrinsics.areEqual(this.activity.getNextButton().getTag(), this.activity.getItems().size() - 1)) {
            this.activity.finish();
        } else {
            // Passing true animates the move to the next page.
            this.activity.getPager().setCurrentItem(this.activity.getPager().getCurrentItem() + 1, true);
        }
        return Unit.INSTANCE;
    }
}
