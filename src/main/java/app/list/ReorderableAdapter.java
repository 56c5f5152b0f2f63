/*
 * Edits the order and visibility of setting rows in a list that mixes header rows with
 * EditableSettingItem rows; the header at dividerPosition separates visible settings above it from
 * hidden ones below. Drags go through canMoveItem, which swaps two rows and updates their orders
 * and visibility. Each setting row's add/remove button moves that row across the divider. After
 * each change, onOrderChanged gets true when the rows differ from the originalItems snapshot.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import kotlin.collections.CollectionsKt;

import ui.clicks.ActionClickListener;

import app.listitems.DoubleTitleHeaderItem;
import app.listitems.GeneralHeaderItem;

import app.touch.DragHandleTouchListener;
import settings.SettingItem;

import app.settings.items.EditableSettingItem;

import app.viewholders.EditableSettingHolder;
import app.viewholders.HeaderViewHolder;
import app.viewholders.HeaderViewHolder2;

import app.views.HeaderViewStyle;

import app.widgets.CarouselCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import utils.CommonUtilsKt;

public final class ReorderableAdapter extends BaseItemAdapter implements CarouselCallback {
	/**
	 * Copy of items taken when the constructor runs; later setItems calls do not refresh it, so
	 * onOrderChanged compares against that copy.
	 */
	public final ArrayList<ItemType> originalItems;
	public ItemTouchHelper itemTouchHelper;
	public HeaderViewHolder2 boundHolder;
	/**
	 * Rows before this index are headers: canMoveItem refuses targets below it and updateOrder
	 * subtracts it from positions.
	 */
	public int headerCount = 1;
	public int dividerPosition = 0;
	public Function1<? super Boolean, Unit> onOrderChanged;

	public ReorderableAdapter(int ignored) {
		ArrayList<ItemType> arrayList = new ArrayList<>();
		this.originalItems = arrayList;
		arrayList.addAll(CollectionsKt.toList(items));
		int i = 0;
		for (Object obj : items) {
			int i2 = i + 1;
			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			ItemType itemType = (ItemType) obj;
			// A GeneralHeaderItem past index 0 marks the divider; when there are several, the last
			// one found wins.
			if (i != 0 && (itemType instanceof GeneralHeaderItem)) {
				dividerPosition = i;
			}
			i = i2;
		}
	}

	public ReorderableAdapter() {
		this(0);
	}

	@Override
	public final void onItemSelected(int i) {
		items.remove(i);
		notifyItemRemoved(i);
	}

	@Override
	public final boolean canMoveItem(int i, int i2) {
		int i3 = this.headerCount;
		if (i2 < i3) {
			return false;
		}
		CommonUtilsKt.swapItems(items, i, i2);
		notifyItemMoved(i, i2);
		// After the swap, row i holds what was at i2, so a double-title header dragged past a
		// setting carries dividerPosition with it.
		if (items.get(i) instanceof DoubleTitleHeaderItem) {
			this.dividerPosition = i;
		}
		updateOrder(i2);
		updateOrder(i);
		// The row now at i2 must be an EditableSettingItem, or this cast throws.
		SettingItem settingItem = ((EditableSettingItem) items.get(i2)).data;
		boolean z = true;
		// A setting is visible exactly when it sits above the divider: with dividerPosition 5, a
		// row dropped at 3 becomes visible and one dropped at 6 hidden, and only an actual change
		// is written and redrawn.
		if (settingItem.isVisible() != (i2 < this.dividerPosition)) {
			if (i2 >= this.dividerPosition) {
				z = false;
			}
			settingItem.setVisible(z);
			notifyItemChanged(i2, Boolean.FALSE);
		}
		Function1<? super Boolean, Unit> function1 = this.onOrderChanged;
		if (function1 != null) {
			// XOR with true inverts listsEqual, so the callback gets true when the order differs
			// from the snapshot.
			function1.invoke(Boolean.valueOf(CommonUtilsKt.listsEqual(this.originalItems, items) ^ true));
		}
		updateSubtitle();
		return true;
	}

	public final void updateSubtitle() {
		HeaderViewStyle headerViewStyle = null;
		RecyclerView.ViewHolder viewHolder = this.boundHolder;
		if (viewHolder != null) {
			headerViewStyle = (HeaderViewStyle)viewHolder.itemView;
		}
		if (headerViewStyle != null) {
			// The subtitle shows only while the last row is a DoubleTitleHeaderItem, that is,
			// while nothing follows that header.
			headerViewStyle.setSubtitleVisible(items.get(getItemCount() - 1) instanceof DoubleTitleHeaderItem);
		}
	}

	public final void updateOrder(int i) {
		if (!(items.get(i) instanceof EditableSettingItem)) {
			return;
		}
		SettingItem settingItem = ((EditableSettingItem) items.get(i)).data;
		// Order counts settings from 0 after the headers and, for hidden rows, also skips the
		// divider header: with headerCount 1, a visible row at 3 gets order 2 and a hidden row at
		// 7 gets 7 - 1 - 1 = 5.
		settingItem.setOrder((i - this.headerCount) - (settingItem.isVisible() ? 0 : 1));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		if (holder instanceof EditableSettingHolder) {
			final EditableSettingHolder holder1 = (EditableSettingHolder)holder;
			holder1.bind((EditableSettingItem) items.get(i));
			// itemTouchHelper and both holder views must be set before a setting row binds; each
			// missing one ends in throwUninitializedPropertyAccessException.
			ItemTouchHelper touchHelper = this.itemTouchHelper;
			if (touchHelper != null) {
				holder1.touchHelper = touchHelper;
				View view = holder1.dragAndDropHandleImageView;
				if (view != null) {
					view.setOnTouchListener(new DragHandleTouchListener(holder1));
					// Called with a row position and a flag; it moves that row to the divider and
					// shifts dividerPosition by +1 when the flag is true, or by -1 when it is
					// false.
					final class OrderChangeListener extends Lambda implements Function2 {
						public OrderChangeListener() {
							super(2);
						}

						@Override
						public final Object invoke(Object obj, Object obj2) {
							int intValue = ((Number)obj).intValue();
							boolean booleanValue = (Boolean)obj2;
							ReorderableAdapter reorderableAdapter = ReorderableAdapter.this;
							Object remove = reorderableAdapter.items.remove(intValue);
							Intrinsics.checkNotNullExpressionValue(remove, "currentList.removeAt(position)");
							ItemType itemType = (ItemType) remove;
							int i2 = reorderableAdapter.dividerPosition;
							// Inserting at the old divider index works both ways: with
							// dividerPosition 4, a row taken from 6 lands at 4 and pushes the
							// header to 5 (flag true), while a row taken from 2 lets the header
							// drop to 3, so the row lands right after it at 4 (flag false, divider
							// 3).
							reorderableAdapter.items.add(i2, itemType);
							reorderableAdapter.dividerPosition += booleanValue ? 1 : -1;
							// Orders are recomputed only at the vacated and the filled positions,
							// each from that row's current visibility; notifyDataSetChanged then
							// redraws every row, since many positions shifted.
							reorderableAdapter.updateOrder(intValue);
							reorderableAdapter.updateOrder(i2);
							reorderableAdapter.notifyDataSetChanged();
							Function1<? super Boolean, Unit> function1 = reorderableAdapter.onOrderChanged;
							if (function1 != null) {
								function1.invoke(Boolean.valueOf(CommonUtilsKt.listsEqual(reorderableAdapter.originalItems, reorderableAdapter.items) ^ true));
							}
							return Unit.INSTANCE;
						}
					}
					OrderChangeListener orderChangedCallback = new OrderChangeListener();
					View view2 = holder1.addRemoveImageView;
					if (view2 != null) {
						view2.setOnClickListener(new ActionClickListener(2, orderChangedCallback, holder1));
						// Each bind clears selection, so the drag handle and the add/remove button
						// both end at full opacity; 0.4 applies only when selected is true.
						holder1.selected = false;
						View view3 = holder1.dragAndDropHandleImageView;
						if (view3 != null) {
							view3.setAlpha(1.0f);
							View view4 = holder1.addRemoveImageView;
							if (view4 != null) {
								view4.setAlpha(holder1.selected ? 0.4f : 1.0f);
								return;
							}
							Intrinsics.throwUninitializedPropertyAccessException("addRemoveImageView");
							throw null;
						}
						Intrinsics.throwUninitializedPropertyAccessException("dragAndDropHandleImageView");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("addRemoveImageView");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("dragAndDropHandleImageView");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
			throw null;
		} else if (holder instanceof HeaderViewHolder) {
			((HeaderViewHolder)holder).bind((GeneralHeaderItem) items.get(i));
		} else if (holder instanceof HeaderViewHolder2) {
			HeaderViewHolder2 headerViewHolder2 = (HeaderViewHolder2)holder;
			DoubleTitleHeaderItem holder2 = (DoubleTitleHeaderItem) items.get(i);
			if (holder2 != null) {
				((HeaderViewStyle)headerViewHolder2.itemView).setData(holder2.data);
			}
			// Binding the double-title header records its holder for updateSubtitle and resets
			// dividerPosition to wherever that header now sits.
			boundHolder = headerViewHolder2;
			dividerPosition = i;
			updateSubtitle();
		}
	}

	static {
		// Kotlin class reference lookup; the result is not used
		Reflection.getOrCreateKotlinClass(ReorderableAdapter.class).getSimpleName();
	}
}
