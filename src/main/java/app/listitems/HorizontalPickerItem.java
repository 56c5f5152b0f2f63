/*
 * A row offering a horizontal choice among IconTextData entries. The list is required and the key
 * may be null. onItemPicked stays null until an owner assigns it, so any code that fires it must
 * check for null first.
 */
package app.listitems;

import api.ItemType;
import app.model.IconTextData;
import kotlin.jvm.functions.Function1;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class HorizontalPickerItem implements ItemType {
    public final List<IconTextData> items;
    public final String key;
    public Function1<? super IconTextData, Unit> onItemPicked;
    public HorizontalPickerItem(List<IconTextData> list, String str) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.key = str;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.HORIZONTAL_PICKER;
    }
}
