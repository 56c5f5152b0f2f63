/*
 * Callback that asks the fragment's view model repository to load all group payments again. Any
 * value that call returns is ignored.
 */
package app.groupPayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupPaymentsReloader extends Lambda<Unit> implements Function0<Unit> {
    public final MyGroupsFragment fragment;

    public GroupPaymentsReloader(MyGroupsFragment myGroupsFragment) {
        super(0);
        this.fragment = myGroupsFragment;
    }

    @Override
    public final Unit invoke() {
        String tag;
        MyGroupsFragment myGroupsFragment = this.fragment;
        tag = MyGroupsFragment.TAG;
        myGroupsFragment.getViewModel().getRepository().getAllGroupPayments();
        return Unit.INSTANCE;
    }
}
