/*
 * Reloads the alerts through the view model's loadAlerts each time it is invoked;
 * AlertToggleHandler passes it as the callback to editAlert.
 */
package alerts2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RetryAction extends Lambda implements Function0 {

	public final AlertsViewModel viewModel;

	public RetryAction(final AlertsViewModel alertsViewModel) {
		super(0);
		this.viewModel = alertsViewModel;
	}

	@Override
	public final Object invoke() {
		this.viewModel.loadAlerts();
		return Unit.INSTANCE;
	}
}
