/*
 * A no-argument callback that asks the dashboard's user repository to fetch and update user
 * details. It hands the repository a RefreshUserDetailsAction as its callback, which republishes
 * the dashboard menu.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadUserDetailsAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardViewModel owner;

    public LoadUserDetailsAction(DashboardViewModel dashboardViewModel) {
        super(0);
        this.owner = dashboardViewModel;
    }

    @Override
    public final Unit invoke() {
        DashboardViewModel owner = this.owner;
        owner.userRepository.getAndUpdateUserDetails(new RefreshUserDetailsAction(owner));
        return Unit.INSTANCE;
    }
}
