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

/**
 * Group bills widget row. The callbacks start null and are attached later by the screen.
 */
public final class GroupBillsWidgetItem implements ItemType {
    public final List<LoadedGroupBillModel> bills;
    public Function1<? super String, Unit> onAmountChanged;
    public Function1<? super String, Unit> onNoteChanged;
    public Function0<Unit> onSubmit;
    /**
     * Mutable so the screen can replace it without rebuilding the row.
     */
    public Amount amount;
    public GroupBillsWidgetItem(Amount amount, ArrayList arrayList) {
        this.amount = amount;
        // The list passed in is kept, not copied.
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
