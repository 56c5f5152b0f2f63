/*
 * RecyclerView adapter for a reorderable list of header, editable setting and add rows, kept in
 * BaseItemAdapter's items list. canMoveItem moves a row from one position to another: it rewrites
 * the two rows' orders and swaps them. It then reports through onSwitchChanged whether the list
 * differs from the items4 snapshot, and through onItemMoved which positions moved. replaceItems
 * loads a new list and setSelectedValues toggles row visibility by id. onBindViewHolder wires each
 * row's drag handle, add/remove button and add click to the callbacks, and itemTouchHelper must be
 * assigned before any editable row is bound.
 */
package app.myproducts;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;

import ui.clicks.ActionClickListener;

import app.listitems.AddItem;
import app.listitems.GeneralHeaderItem;

import app.settings.items.EditableSettingItem;

import app.touch.DragHandleTouchListener;

import app.viewholders.AddItemHolder;
import app.viewholders.EditableSettingHolder;
import app.viewholders.HeaderViewHolder;

import utils.ViewUtils;

import app.widgets.CarouselCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import utils.CommonUtilsKt;

public final class ProductsAdapter extends BaseItemAdapter implements CarouselCallback {
    /**
     * Shared with every bound editable row so its drag handle can start drags. Binding such a row
     * while this is unset throws.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Optional listener that receives the from and to positions after each accepted move.
     */
    public Function2<? super Integer, ? super Integer, Unit> onItemMoved;
    /**
     * Called with the bound item when that row's add/remove button is clicked.
     */
    public final Function1<EditableSettingItem, Unit> onItemClick2;
    /**
     * Optional listener that is told after each accepted move whether the current list differs
     * from the items4 snapshot.
     */
    public Function1<? super Boolean, Unit> onSwitchChanged;
    /**
     * Called when the add row is clicked.
     */
    public final Function0<Unit> onDragFinished;
    /**
     * Baseline that moves are compared against. The constructor fills it from items, and
     * replaceItems appends the new rows to it.
     */
    public final ArrayList<ItemType> items4;

    static {
        Reflection.getOrCreateKotlinClass(ProductsAdapter.class).getSimpleName();
    }

    /**
     * Takes the add/remove click callback and the add-row callback. items4 starts as a copy of
     * whatever items holds at this point.
     */
    public ProductsAdapter(Function1<EditableSettingItem, Unit> function1, Function0<Unit> function0) {
        this.onDragFinished = function0;
        this.onItemClick2 = function1;
        this.items4 = new ArrayList<>();
        this.items4.addAll(CollectionsKt.toList(this.items));
    }

    // Only reads each editable item's title and order; the values are not used.
    public final void logOrders() {
        Iterable currentList = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object item : currentList) {
            if (item instanceof EditableSettingItem) {
                arrayList.add(item);
            }
        }

        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            EditableSettingItem editableSettingItem = (EditableSettingItem) iterator.next();
            editableSettingItem.data.getTitle();
            editableSettingItem.data.getOrder();
        }
    }

    /**
     * Accepts or refuses moving the row at i to i2. It returns true only after the list, the
     * orders and both listeners have been updated.
     */
    @Override
    public final boolean canMoveItem(int i, int i2) {
        // The target row decides the move: only an EditableSettingItem there accepts it, so
        // headers and the add row can never be dropped onto.
        Object itemType = this.items.get(i2);
        Intrinsics.checkNotNullExpressionValue(itemType, "currentList[toPosition]");
        ItemType itemType2 = (ItemType) itemType;
        // Each row gets the order of the position it moves to. For a move from 2 to 3, the row at
        // 3 gets order 2 and the row at 2 gets order 3, before the two are swapped.
        if (itemType2 instanceof EditableSettingItem) {
            ((EditableSettingItem) itemType2).data.setOrder(i);
            ((EditableSettingItem) this.items.get(i)).data.setOrder(i2);
            // The list is swapped and the move is animated before the listeners run, so the
            // listeners see the new arrangement.
            CommonUtilsKt.swapItems(this.items, i, i2);
            notifyItemMoved(i, i2);
            Function1<? super Boolean, Unit> function1 = this.onSwitchChanged;
            if (function1 != null) {
                // true ^ listsEqual yields true when the comparison with the items4 snapshot
                // reports a difference.
                function1.invoke(true ^ CommonUtilsKt.listsEqual(this.items4, this.items));
            }
            Function2<? super Integer, ? super Integer, Unit> function2 = this.onItemMoved;
            if (function2 != null) {
                function2.invoke(Integer.valueOf(i), Integer.valueOf(i2));
            }
            logOrders();
            return true;
        }
        return false;
    }

    /**
     * Clears the displayed rows, fills them from the given list, adds those rows to the items4
     * baseline and rebinds every row.
     */
    public final void replaceItems(ArrayList<ItemType> arrayList) {
        logOrders();
        this.items.clear();
        this.items.addAll(arrayList);
        this.items4.addAll(CollectionsKt.toList(this.items));
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the holder type. The row at that position is cast to the matching item class,
     * so the view type and the item class must agree.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((GeneralHeaderItem) this.items.get(i));
            return;
        }
        if (holder instanceof EditableSettingHolder) {
            EditableSettingItem editableSettingItem = (EditableSettingItem) this.items.get(i);
            EditableSettingHolder editableSettingHolder = (EditableSettingHolder) holder;
            editableSettingHolder.bind(editableSettingItem);
            // An unset itemTouchHelper throws an uninitialized property exception instead of
            // binding the row.
            ItemTouchHelper touchHelper = this.itemTouchHelper;
            if (touchHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
                throw null;
            }
            editableSettingHolder.touchHelper = touchHelper;
            View dragAndDropHandleImageView = editableSettingHolder.dragAndDropHandleImageView;
            if (dragAndDropHandleImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dragAndDropHandleImageView");
                throw null;
            }
            // Touches on the handle go to a DragHandleTouchListener built for this holder.
            dragAndDropHandleImageView.setOnTouchListener(new DragHandleTouchListener(editableSettingHolder));
            // The click's position and checked flag are read but not used. The item captured at
            // bind time is what gets passed to onItemClick2.
            final class ItemCheckedAction extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Number) obj).intValue();
                    ((Boolean) obj2).booleanValue();
                    ProductsAdapter.this.onItemClick2.invoke(editableSettingItem);
                    return Unit.INSTANCE;
                }

                public ItemCheckedAction() {
                    super(2);
                }
            }
            ItemCheckedAction itemCheckedAction = new ItemCheckedAction();
            View addRemoveImageView = editableSettingHolder.addRemoveImageView;
            if (addRemoveImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addRemoveImageView");
                throw null;
            }
            addRemoveImageView.setOnClickListener(new ActionClickListener(2, itemCheckedAction, editableSettingHolder));
            return;
        }
        if (holder instanceof AddItemHolder) {
            AddItem addItem = (AddItem) this.items.get(i);
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // The add row gets the default edge margin on both sides before it is bound.
            ViewUtils.setHorizontalMargin(view, R.dimen.defaultEdgeMargin);
            AddItemHolder addItemHolder = (AddItemHolder) holder;
            addItemHolder.bindAddItem(addItem);
            final class AddClickAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ProductsAdapter.this.onDragFinished.invoke();
                    return Unit.INSTANCE;
                }

                public AddClickAction() {
                    super(0);
                }
            }
            // Clicking the add row calls the onDragFinished callback.
            addItemHolder.setOnClickCallback(new AddClickAction());
        }
    }

    /**
     * Marks each editable row visible only when its unique id is in ids and hides every other one,
     * so all are hidden when ids is empty. Other rows are left untouched, and the whole list is
     * rebound.
     */
    public final void setSelectedValues(java.util.List<String> ids) {
        for (ItemType item : this.items) {
            if (item instanceof EditableSettingItem) {
                ((EditableSettingItem) item).data.setVisible(ids.contains(((EditableSettingItem) item).data.getUniqueId()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Carousel selection has no effect on this adapter.
     */
    @Override
    public final void onItemSelected(int i) {
    }
}
