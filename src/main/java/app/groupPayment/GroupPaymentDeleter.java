/*
 * Deletes one group payment, identified by the id captured at construction, through the fragment's
 * view model repository. A GroupPaymentsReloader for the same fragment is passed along as the
 * repository's callback argument.
 */
package app.groupPayment;

import groups.GroupsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupPaymentDeleter extends Lambda<Unit> implements Function0<Unit> {
    public final String groupId;
    public final MyGroupsFragment fragment;

    public GroupPaymentDeleter(MyGroupsFragment myGroupsFragment, String str) {
        super(0);
        this.fragment = myGroupsFragment;
        this.groupId = str;
    }

    @Override
    public final Unit invoke() {
        String tag;
        MyGroupsFragment myGroupsFragment = this.fragment;
        tag = MyGroupsFragment.TAG;
        GroupsViewModel viewModel = myGroupsFragment.getViewModel();
        String groupId = this.groupId;
        GroupPaymentsReloader groupPaymentsReloader = new GroupPaymentsReloader(this.fragment);
        viewModel.getClass();
        // A null id fails here, before the repository is called.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        viewModel.getRepository().deleteGroupPayment(groupId, groupPaymentsReloader);
        return Unit.INSTANCE;
    }
}
