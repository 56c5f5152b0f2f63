package app.tutorial;

import dg.i_2;
import dg.k_2;

import rf.o_2;

public final class NextPageAction extends k_2 implements cg.a_2 {
    public final TutorialActivity activity;

    public NextPageAction(final TutorialActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // On the last page the button closes the tutorial instead of paging forward
        if (i_2.a(this.activity.getNextButton().getTag(), this.activity.getItems().size() - 1)) {
            this.activity.finish();
        } else {
            this.activity.getPager().b(this.activity.getPager().getCurrentItem() + 1, true);
        }
        return o_2.a;
    }
}
