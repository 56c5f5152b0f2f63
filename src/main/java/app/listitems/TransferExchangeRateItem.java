/*
 * Validated field holding a transfer's exchange rate and its inverse as strings. setRate stores
 * the rate and clears the error when the rate is non-null. inverseRate is assigned directly and is
 * not part of the input returned to the form.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;

public final class TransferExchangeRateItem<T extends ItemId> extends ValidatedField {

    public final Integer limit;
    public String rate;
    public String inverseRate;

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.TRANSFER_EXCHANGE_RATE;
    }

    public TransferExchangeRateItem(T id, Integer limit) {
        super(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.limit = limit;
    }

    public void setRate(String rate) {
        this.rate = rate;

        // Setting the rate to null keeps any earlier error message.
        if (rate != null)
            this.errorMessage = null;

    }

    @Override
    public Object getInput() {
        return rate;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
