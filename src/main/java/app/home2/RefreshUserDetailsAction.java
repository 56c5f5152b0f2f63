/*
 * A callback that pushes the state holder's current menu items into the dashboard's filter live
 * data. postValue lets it run from a background thread, and observers then receive the value on
 * the main thread.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshUserDetailsAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardViewModel owner;

    public RefreshUserDetailsAction(DashboardViewModel dashboardViewModel) {
        super(0);
        this.owner = dashboardViewModel;
    }

    @Override
    public final Unit invoke() {
        this.owner.getFilterLiveData().postValue(this.owner.stateHolder.getMenuItems());
        return Unit.INSTANCE;
    }
}
