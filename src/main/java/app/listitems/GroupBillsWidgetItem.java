/*
 * A widget row over a list of loaded group bills and an Amount, with three callback slots that
 * start null. The accessor pairs expose those slots under other names. The customer-details pair
 * reads and writes onNoteChanged, the group-amount pair uses onAmountChanged, and the
 * adapter-changed pair uses onSubmit. Setting a slot through either name replaces the same
 * callback.
 */
package app.listitems;

import api.ItemType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class GroupBillsWidgetItem implements ItemType {
    public final List<LoadedGroupBillModel> bills;
    public Function1<? super String, Unit> onAmountChanged;
    public Function1<? super String, Unit> onNoteChanged;
    public Function0<Unit> onSubmit;
    public Amount amount;

    public Function1<?, ?> getOnShowCustomerDetails() {
        return onNoteChanged;
    }

    public void setOnShowCustomerDetails(Function1<?, ?> listener) {
        onNoteChanged = (Function1<? super String, Unit>) listener;
    }

    public Function1<?, ?> getOnChangeGroupAmount() {
        return onAmountChanged;
    }

    public void setOnChangeGroupAmount(Function1<?, ?> listener) {
        onAmountChanged = (Function1<? super String, Unit>) listener;
    }

    public Function0<?> getOnAdapterChanged() {
        return onSubmit;
    }

    public void setOnAdapterChanged(Function0<?> listener) {
        onSubmit = (Function0<Unit>) listener;
    }
    /**
     * The ArrayList is kept by reference as bills, so any later change the caller makes to it
     * shows up in this item. The amount stays mutable.
     */
    public GroupBillsWidgetItem(Amount amount, ArrayList arrayList) {
        this.amount = amount;
        this.bills = arrayList;
        this.onAmountChanged = null;
        this.onNoteChanged = null;
        this.onSubmit = null;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.GROUP_BILLS_WIDGET;
    }
}
