/*
 * Zero-argument callback that moves the bound TutorialActivity's pager back one page with
 * animation, targeting the pager's current item minus one.
 */
package app.tutorial;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PreviousPageAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final TutorialActivity activity;

    public PreviousPageAction(final TutorialActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.getPager().setCurrentItem(this.activity.getPager().getCurrentItem() - 1, true);
        return Unit.INSTANCE;
    }
}
