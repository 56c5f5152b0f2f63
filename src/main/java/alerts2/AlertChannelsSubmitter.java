/*
 * Saves the channel choice for the currently selected alert. It gathers every checked channel row
 * from the view model's item list and sends them to the repository's editAlert, with a
 * SaveClickListener as the callback. Implementing both Function0 and OnClickListener lets the same
 * object be passed as a Kotlin lambda or set directly on a view.
 */
package alerts2;

import androidx.lifecycle.LiveData;

import com.teltevo.nativeapp.data.models.requests.Channel;
import com.teltevo.nativeapp.data.models.response.AlertModel;

import app.model.Titles;

import java.util.ArrayList;

import api.ItemType;

import app.listitems.AlertChannelCheckableItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AlertChannelsSubmitter extends Lambda implements Function0, android.view.View.OnClickListener {

	public final AlertChannelsFragment owner;

	public AlertChannelsSubmitter(final AlertChannelsFragment alertChannelsFragment) {
		super(0);
		this.owner = alertChannelsFragment;
	}

	@Override
	public final Object invoke() {
		final AlertsViewModel viewModel = this.owner.getViewModel();
		final SaveClickListener saveClickListener = new SaveClickListener(this.owner);
		viewModel.getClass();
		final ArrayList<Channel> list = new ArrayList<Channel>();
		final Iterable iterable = (ArrayList) ((LiveData) viewModel.getItemsLiveData()).getValue();
		if (iterable != null) {
			// For example, items [header, checked channel, unchecked channel] produce a
			// one-element list; rows of other types are skipped, and a null item list leaves the
			// list empty.
			for (final ItemType itemType : (Iterable<ItemType>) iterable) {
				if (!(itemType instanceof AlertChannelCheckableItem)) {
					continue;
				}
				final AlertChannelCheckableItem alertChannelCheckableItem = (AlertChannelCheckableItem) itemType;
				if (!alertChannelCheckableItem.channel.isChecked) {
					continue;
				}
				final Titles o = alertChannelCheckableItem.channel.titles;
				list.add(new Channel(String.valueOf((o != null) ? o.subtitle : null)));
			}
		}
		final AlertModel alertModel = (AlertModel) viewModel.getAlertsLiveData().getValue();
		// With no alert selected nothing is sent, so the click has no effect.
		if (alertModel != null) {
			final String id = alertModel.getId();
			Intrinsics.checkNotNullParameter(id, "alertId");
			viewModel.repository.editAlert(id, list, saveClickListener, null);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final void onClick(final android.view.View view) {
		invoke();
	}
}
