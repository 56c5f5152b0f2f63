/*
 * A header row for a product group with a count, a required title, an optional CharSequence
 * subtitle and a list of AccountBalanceNavigationItem details. Two mutable flags hold display
 * state: expanded starts false and visible starts true, so toggling changes this same object.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class ProductHeaderItem implements ItemType {
    public final int count;
    public final String title;
    public final CharSequence subtitle;
    public final List<AccountBalanceNavigationItem> details;
    public boolean expanded;
    public boolean visible;

    static {
        Reflection.getOrCreateKotlinClass(ProductHeaderItem.class).getSimpleName();
    }

    public ProductHeaderItem(int i, String str, CharSequence charSequence, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.count = i;
        this.title = str;
        this.subtitle = charSequence;
        // The ArrayList is kept by reference, and clone copies only that reference, so a clone
        // shares the same details list.
        this.details = arrayList;
        this.expanded = false;
        this.visible = true;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.PRODUCT_HEADER;
    }
}
