package app.tutorial;

import dg.k_2;

import rf.o_2;

public final class PreviousPageAction extends k_2 implements cg.a_2 {
    public final TutorialActivity activity;

    public PreviousPageAction(final TutorialActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The target is the current index minus one; on the first page that is -1, since nothing
        // here checks bounds.
        this.activity.getPager().b(this.activity.getPager().getCurrentItem() - 1, true);
        return o_2.a;
    }
}
