/*
 * Validated field, keyed by a payment form field, for choosing how a transfer executes. The chosen
 * text is written straight to the public field and reported by getInput. The nullable limit is
 * fixed once built.
 */
package app.listitems;

import api.ValidatedField;
import app.payment.PaymentFormField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class SelectTransferExecutionOptionItem<T extends ItemId> extends ValidatedField {

    public final Integer limit;
    /**
     * Assigning text directly leaves any existing errorMessage untouched.
     */
    public String text;

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_TRANSFER_EXECUTION_OPTION;
    }

    public SelectTransferExecutionOptionItem(PaymentFormField id, Integer limit) {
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
