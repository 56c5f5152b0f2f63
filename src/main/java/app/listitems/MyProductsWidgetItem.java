/*
 * Widget row holding account models for a products block. The list must be non-null and is stored
 * by reference, so a caller that later changes it also changes what this row shows.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.List;

public final class MyProductsWidgetItem implements ItemType {

    public final List<AccountModel> accounts;

    public MyProductsWidgetItem(List<AccountModel> data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.accounts = data;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.WIDGET_MY_PRODUCTS;
    }

}
