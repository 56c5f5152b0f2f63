/*
 * List item for one month in a month picker widget, carrying its label, selected and enabled
 * flags, and the callback run when a month is chosen.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonthPickerItem implements ItemType {

    public final String month;
    /**
     * Boxed Booleans, so both flags may be null as well as true or false.
     */
    public final Boolean selected;
    public final Boolean enabled;
    /**
     * Not final, so the handler can be replaced after the item is built; it receives an Integer
     * argument and returns Unit.
     */
    public Function1<? super Integer, Unit> onMonthSelected;

    public MonthPickerItem(String month, Boolean selected, Boolean enabled, Function1<? super Integer, Unit> onMonthSelected) {
        this.month = month;
        this.selected = selected;
        this.enabled = enabled;
        this.onMonthSelected = onMonthSelected;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.MONTH_PICKER_WIDGET;
    }
}
