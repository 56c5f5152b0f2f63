/*
 * Handles choosing an alert on the channels screen: the alert becomes the view model's selected
 * alert and isSaving is set to true.
 */
package alerts2;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.AlertModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AlertSelectedHandler extends Lambda<Unit> implements Function1<AlertModel, Unit> {

	public final AlertChannelsFragment owner;

	public AlertSelectedHandler(final AlertChannelsFragment alertChannelsFragment) {
		super(1);
		this.owner = alertChannelsFragment;
	}

	@Override
	public final Unit invoke(final AlertModel object) {
		final AlertModel alertModel = (AlertModel) object;
		// A null alert throws here before any LiveData changes. The alert is set before isSaving,
		// so when this runs on the main thread the alert's observers run first.
		Intrinsics.checkNotNullParameter(alertModel, "it");
		this.owner.getViewModel().getAlertsLiveData().setValue(alertModel);
		((MutableLiveData) this.owner.getViewModel().isSaving()).setValue(
				Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
