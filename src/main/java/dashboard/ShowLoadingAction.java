/*
 * Sets the dashboard placeholder flag to true with postValue, so it may be invoked off the main
 * thread, and observers get the value later on the main thread.
 */
package dashboard;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShowLoadingAction extends Lambda<Unit> implements Function0<Unit> {

	public final DashboardViewModel viewModel;

	public ShowLoadingAction(final DashboardViewModel dashboardViewModel) {
		super(0);
		this.viewModel = dashboardViewModel;
	}

	@Override
	public final Unit invoke() {
		this.viewModel.getPlaceholderLiveData().postValue(
				Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
