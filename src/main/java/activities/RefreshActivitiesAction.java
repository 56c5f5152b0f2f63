package activities;

import functions.Function0;

import internal.Lambda;

import lang.Unit;

/**
 * Asks the view model to reload the activities list.
 */
public final class RefreshActivitiesAction extends Lambda implements Function0<Unit> {
    public final OnlineActivitiesFragment fragment;

    public RefreshActivitiesAction(OnlineActivitiesFragment onlineActivitiesFragment) {
        super(0);
        this.fragment = onlineActivitiesFragment;
    }

    @Override // functions.Function0
    public final Unit invoke() {
        OnlineActivitiesFragment onlineActivitiesFragment = this.fragment;
        String str = OnlineActivitiesFragment.TAG;
        onlineActivitiesFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
