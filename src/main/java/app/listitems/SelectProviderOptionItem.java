/*
 * Validated field for picking a bill provider option. text holds the chosen option and is what
 * getInput reports. isChecked and isLoading are view state flags that stay false until set. limit
 * is an optional integer that may be null.
 */
package app.listitems;

import api.ValidatedField;
import app.payment.BillField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class SelectProviderOptionItem<T extends ItemId> extends ValidatedField {

    public Integer limit;
    public String text;
    public boolean isChecked;
    public boolean isLoading;

    public SelectProviderOptionItem(BillField id, Integer limit) {
        super(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.limit = limit;
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_PROVIDER_OPTION;
    }

    @Override
    public Object getInput() {
        return text;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
