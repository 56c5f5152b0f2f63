/*
 * Reacts to an alert row's switch. Turning it on selects that alert and sets isSaving to true.
 * Turning it off saves the alert with no channels, clears the selection and sets isSaving to
 * false.
 */
package alerts2;

import androidx.lifecycle.MutableLiveData;

import app.listitems.LabelWithSwitchItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class AlertToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

	public final AlertsViewModel viewModel;

	public final LabelWithSwitchItem alertItem;

	public AlertToggleHandler(final AlertsViewModel alertsViewModel,
			final LabelWithSwitchItem labelWithSwitchItem) {
		super(1);
		this.viewModel = alertsViewModel;
		this.alertItem = labelWithSwitchItem;
	}

	@Override
	public final Unit invoke(final Boolean object) {
		final boolean booleanValue = (Boolean) object;
		if (booleanValue) {
			this.viewModel.getAlertsLiveData().setValue(this.alertItem.alert);
			((MutableLiveData) this.viewModel.isSaving()).setValue(
					Boolean.TRUE);
		} else {
			final AlertsViewModel viewModel = this.viewModel;
			final String id = this.alertItem.alert.getId();
			// The off state sends this empty channel list to editAlert; RetryAction is the
			// callback and reloads the alerts.
			final EmptyList emptyList = EmptyList.INSTANCE;
			final RetryAction retryAction = new RetryAction(this.viewModel);
			viewModel.getClass();
			Intrinsics.checkNotNullParameter(id, "alertId");
			viewModel.repository.editAlert(id, emptyList, retryAction, null);
			// The selection is cleared as soon as the request is started, without waiting for its
			// result.
			this.viewModel.getAlertsLiveData().setValue(null);
			((MutableLiveData) this.viewModel.isSaving()).setValue(
					Boolean.FALSE);
		}
		return Unit.INSTANCE;
	}
}
