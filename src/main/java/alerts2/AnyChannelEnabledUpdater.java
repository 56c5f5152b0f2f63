/*
 * Recomputes whether any channel row in the view model's item list is checked and writes that flag
 * into isLoading.
 */
package alerts2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import api.ItemType;

import app.listitems.AlertChannelCheckableItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnyChannelEnabledUpdater extends Lambda implements Function0 {

	public final AlertsViewModel viewModel;

	public AnyChannelEnabledUpdater(final AlertsViewModel alertsViewModel) {
		super(0);
		this.viewModel = alertsViewModel;
	}

	@Override
	public final Object invoke() {
		final AlertsViewModel viewModel = this.viewModel;
		final Iterable iterable = (ArrayList) ((LiveData) viewModel.getItemsLiveData()).getValue();
		// Becomes true at the first checked channel row. It stays false for a null list, a list
		// with no channel rows, or one where no channel is checked.
		boolean b2 = false;
		if (iterable != null) {
			for (final ItemType itemType : (Iterable<ItemType>) iterable) {
				if (!(itemType instanceof AlertChannelCheckableItem)) {
					continue;
				}
				if (!((AlertChannelCheckableItem) itemType).channel.isChecked) {
					continue;
				}
				b2 = true;
			}
		}
		((MutableLiveData) viewModel.isLoading()).setValue(
				b2);
		return Unit.INSTANCE;
	}
}
