/*
 * A generic list row that carries an id of type T and an IconTextData, reported as
 * BANK_INFO_DETAIL. The id reaches BaseItem's constructor before its own null check runs. A null
 * id then throws, while the icon-text data is stored without any check.
 */
package app.listitems;

import api.BaseItem;
import app.model.IconTextData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;
import model.ItemId;

public final class BankInfoDetailItem<T extends ItemId> extends BaseItem<T> {
    public final IconTextData bankInfo;
    public BankInfoDetailItem(T t, IconTextData iconTextData) {
        super(t);
        Intrinsics.checkNotNullParameter(t, "id");
        this.bankInfo = iconTextData;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.BANK_INFO_DETAIL;
    }
}
