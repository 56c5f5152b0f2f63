/*
 * Selects an alert from the alerts list only when it already has at least one channel; an alert
 * whose channels are null or empty leaves the view model unchanged.
 */
package alerts2;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.AlertModel;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AlertWithChannelsHandler extends Lambda<Unit> implements Function1<AlertModel, Unit> {

	public final AlertsListFragment owner;

	public AlertWithChannelsHandler(final AlertsListFragment alertsListFragment) {
		super(1);
		this.owner = alertsListFragment;
	}

	@Override
	public final Unit invoke(final AlertModel object) {
		final AlertModel alertModel = (AlertModel) object;
		Intrinsics.checkNotNullParameter(alertModel, "alert");
		final Collection channels = alertModel.getChannels();
		if (!((channels == null || channels.isEmpty()))) {
			((MutableLiveData) this.owner.getViewModel().isSaving()).setValue(
					Boolean.TRUE);
			// The alert is set after isSaving here, the reverse of AlertSelectedHandler's order,
			// so observers of isSaving run first.
			this.owner.getViewModel().getAlertsLiveData().setValue(alertModel);
		}
		return Unit.INSTANCE;
	}
}
