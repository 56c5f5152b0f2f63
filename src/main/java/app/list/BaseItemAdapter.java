/*
 * Keeps a list of ItemType rows for a RecyclerView and reports its size and each row's view type
 * from the row's getItemType().getViewType(). RecyclerView hands that number to
 * onCreateViewHolder, which builds holders through Flows.createViewHolder; binding is left to
 * subclasses. setItems replaces the whole list and calls notifyDataSetChanged, and updateItems,
 * setItems2 and submitList all delegate to it. refreshItem and refreshItems find rows by equals
 * through indexOf and notify each position.
 */
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.common.Flows;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Function1<? super ItemType, Unit> onItemClick;
	public final ArrayList<ItemType> items = new ArrayList<>();
	/**
	 * Same list object as items, not a copy, so changes made through either name are seen in both.
	 */
	public final ArrayList<ItemType> currentList = items;

	public final Function1<? super ItemType, Unit> onItemClick() {
		return this.onItemClick;
	}

	/**
	 * Returns the live backing list, so changing it alters the adapter's rows without any notify
	 * call.
	 */
	public final List<ItemType> getCurrentList() {
		return this.items;
	}

	/**
	 * Scans in list order and returns the first row the predicate accepts, or null when none
	 * matches or the list is empty.
	 */
	public final ItemType findItem(Function1<? super ItemType, Boolean> function1) {
		Intrinsics.checkNotNullParameter(function1, "predicate");
		Iterator<ItemType> it = this.items.iterator();
		while (true) {
			if (!it.hasNext()) {
				return null;
			}
			Object next = it.next();
			ItemType itemType = (ItemType) next;
			if (function1.invoke(itemType)) {
				return (ItemType) next;
			}
		}
	}

	public final int indexOfItem(ItemType receiver) {
		Intrinsics.checkNotNullParameter(receiver, "item");
		return this.items.indexOf(receiver);
	}

	public final void refreshItem(ItemType receiver) {
		Intrinsics.checkNotNullParameter(receiver, "item");
		// With duplicate equal rows, only the first one's position is refreshed.
		notifyItemChanged(this.items.indexOf(receiver));
	}

	public final void updateItem(ItemType item) {
		refreshItem(item);
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int receiver) {
		return ((ItemType) this.items.get(receiver)).getItemType().getViewType();
	}

	public final void refreshItems(List<? extends ItemType> receiver) {
		Intrinsics.checkNotNullParameter(receiver, "list");
		Iterator<? extends ItemType> it = receiver.iterator();
		while (it.hasNext()) {
			notifyItemChanged(this.items.indexOf(it.next()));
		}
	}

	public final void setItems(List<? extends ItemType> itemList) {
		Intrinsics.checkNotNullParameter(itemList, "itemList");
		// itemList must be a different list from items, because the list is cleared before
		// copying: passing getCurrentList() would clear it first and leave the adapter empty.
		this.items.clear();
		this.items.addAll(itemList);
		notifyDataSetChanged();
	}

	public final void updateItems(List<? extends ItemType> itemList) {
		setItems(itemList);
	}

	public final void setItems2(List<? extends ItemType> itemList) {
		setItems(itemList);
	}

	public final void submitList(List<? extends ItemType> itemList) {
		setItems(itemList);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup receiver, int inflater) {
		Intrinsics.checkNotNullParameter(receiver, "parent");
		return Flows.createViewHolder(receiver, inflater);
	}

	static {
		// Item callback instance, created but not kept
		new DiffUtil.ItemCallback() {
			@Override
			public final boolean areContentsTheSame(Object obj, Object obj2) {
				ItemType itemType = (ItemType) obj;
				ItemType itemType2 = (ItemType) obj2;
				Intrinsics.checkNotNullParameter(itemType, "oldItem");
				Intrinsics.checkNotNullParameter(itemType2, "newItem");
				return Intrinsics.areEqual(itemType, itemType2);
			}

			// Rows count as the same item whenever their getItemType() results are the same
			// reference, while areContentsTheSame above decides by equals.
			@Override
			public final boolean areItemsTheSame(Object obj, Object obj2) {
				ItemType itemType = (ItemType) obj;
				ItemType itemType2 = (ItemType) obj2;
				Intrinsics.checkNotNullParameter(itemType, "oldItem");
				Intrinsics.checkNotNullParameter(itemType2, "newItem");
				return itemType.getItemType() == itemType2.getItemType();
			}
		};
	}
}
