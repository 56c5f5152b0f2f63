/*
 * Binds alert-settings list rows to their view holders. It picks the binding from the holder's
 * runtime class and casts the list entry at the same position to the item type that holder
 * expects. Switch rows get both a switch toggle and a whole-row click, and the row click is routed
 * through the adapter's itemClickListener with the row's alert. Channel checkbox rows toggle
 * through a ToggleAction, while header and button rows use their holders' own bind methods.
 */
package alerts2;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.data.models.response.AlertModel;

import api.ItemType;

import app.list.BaseItemAdapter;

import app.listitems.AlertChannelCheckableItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.LabelWithSwitchItem;
import app.listitems.SolidButtonItem;

import app.viewholders.HeaderViewHolder;
import app.viewholders.ImageHolder;
import app.viewholders.PlainViewHolder2;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.ToggleAction;
import app.viewholders.ToggleCheckedListener;

import app.views.CheckboxItemView2;
import app.views.SwitchLabelItemView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AlertAdapter extends BaseItemAdapter {

	/**
	 * Read when a row is clicked, not when it is bound, so setting or replacing it later still
	 * affects rows already on screen; while null, row clicks do nothing.
	 */
	public Function1<? super AlertModel, Unit> itemClickListener;

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final Object itemType = this.currentList.get(position);
		Intrinsics.checkNotNullExpressionValue(itemType, "currentList[position]");
		// Each branch below casts this entry to the type its holder expects. The list must
		// therefore pair, for example, a PlainViewHolder2 only with a LabelWithSwitchItem, or the
		// cast throws ClassCastException; a holder of any other class gets no binding.
		final ItemType itemType2 = (ItemType) itemType;
		if (holder instanceof PlainViewHolder2) {
			final PlainViewHolder2 plainViewHolder2 = (PlainViewHolder2) holder;
			final LabelWithSwitchItem labelWithSwitchItem = (LabelWithSwitchItem) itemType2;
			((SwitchLabelItemView) plainViewHolder2.itemView).setData(labelWithSwitchItem.listener);
			((SwitchLabelItemView) plainViewHolder2.itemView).setOnSwitchClicked(new ToggleCheckedListener(labelWithSwitchItem));
			// forwards a click on the row to the item click listener
			final class ItemClickAction extends Lambda implements Function0 {

				public ItemClickAction() {
					super(0);
				}

				@Override
				public final Object invoke() {
					final Function1<? super AlertModel, Unit> itemClickListener = AlertAdapter.this.itemClickListener;
					if (itemClickListener != null) {
						itemClickListener.invoke(labelWithSwitchItem.alert);
					}
					return Unit.INSTANCE;
				}
			}
			((SwitchLabelItemView) plainViewHolder2.itemView).setOnClicked(new ItemClickAction());
		} else if (holder instanceof HeaderViewHolder) {
			((HeaderViewHolder) holder).bind((GeneralHeaderItem) itemType2);
		} else if (holder instanceof ImageHolder) {
			final ImageHolder imageHolder = (ImageHolder) holder;
			final AlertChannelCheckableItem alertChannelCheckableItem = (AlertChannelCheckableItem) itemType2;
			((CheckboxItemView2) imageHolder.itemView).setData(alertChannelCheckableItem.channel);
			((CheckboxItemView2) imageHolder.itemView).setOnClickListener(new ToggleAction(alertChannelCheckableItem));
		} else if (holder instanceof SolidButtonViewHolder) {
			((SolidButtonViewHolder) holder).bindState((SolidButtonItem) itemType2);
		}
	}
}
