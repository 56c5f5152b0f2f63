/*
 * Base adapter over BaseItem<T> rows that reads each row's view type from its item type and leaves
 * holder creation and binding to subclasses, which can use the stored onItemClick. setItems
 * replaces the rows and redraws the whole list.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import api.BaseItem;

import model.ItemId;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public abstract class GenericItemAdapter<T extends ItemId> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final ArrayList<BaseItem<T>> items;

	public final Function1<T, Unit> onItemClick;

	public GenericItemAdapter(ArrayList<BaseItem<T>> itemList, Function1<? super T, Unit> function1) {
		Intrinsics.checkNotNullParameter(itemList, "itemList");
		// The caller's list itself is kept, so setItems clears and refills that same object and
		// the caller sees those changes.
		this.items = itemList;
		// Unlike itemList, the click function is not null-checked.
		this.onItemClick = (Function1<T, Unit>)function1;
	}

	public final void setItems(List<? extends BaseItem<T>> itemList) {
		Intrinsics.checkNotNullParameter(itemList, "itemList");
		this.items.clear();
		this.items.addAll(itemList);
		notifyDataSetChanged();
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int i) {
		return ((BaseItem)this.items.get(i)).getItemType().getViewType();
	}

	@Override
	public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		super.onAttachedToRecyclerView(recyclerView);

	}
}
