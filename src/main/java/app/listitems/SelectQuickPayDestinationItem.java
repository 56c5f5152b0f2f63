/*
 * Validated field, keyed by a payment form field, for picking a quick-pay destination. The chosen
 * text is set directly on the public field and returned by getInput. The optional limit is fixed
 * at construction.
 */
package app.listitems;

import api.ValidatedField;
import app.payment.PaymentFormField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class SelectQuickPayDestinationItem<T extends ItemId> extends ValidatedField {

    public final Integer limit;
    /**
     * There is no setter, so assigning text does not clear errorMessage. An earlier error stays
     * until something else resets it.
     */
    public String text;

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_QUICK_PAY_DESTINATION;
    }

    public SelectQuickPayDestinationItem(PaymentFormField id, Integer limit) {
        super(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.limit = limit;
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
