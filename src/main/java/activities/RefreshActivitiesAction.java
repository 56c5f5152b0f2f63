/*
 * Callback that asks the fragment's view model to refresh the activities. It holds the fragment
 * and looks up the view model only when invoked, not at construction.
 */
package activities;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshActivitiesAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnlineActivitiesFragment fragment;

    public RefreshActivitiesAction(OnlineActivitiesFragment onlineActivitiesFragment) {
        super(0);
        this.fragment = onlineActivitiesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        OnlineActivitiesFragment onlineActivitiesFragment = this.fragment;
        String str = OnlineActivitiesFragment.TAG;
        onlineActivitiesFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
