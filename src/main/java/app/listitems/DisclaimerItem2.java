/*
 * List item of the disclaimer-notification kind, holding an identifier and a mutable text; its
 * view type is fixed when the object is created.
 */
package app.listitems;

import api.ItemType;
import app.payment.LoanPaymentField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerItem2<T extends ItemId> implements ItemType {

    public final T item;

    public DisclaimerItem2(LoanPaymentField id, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The LoanPaymentField argument is stored under the generic type T with an unchecked cast,
        // so a mismatch would only surface where item is read as T.
        this.item = (T) id;
        // Text may be null; only the id is null-checked.
        this.text = text;
    }

    public String text;
    public final RecyclerViewItemType itemType = RecyclerViewItemType.DISCLAIMER_NOTIFICATION;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return itemType;
    }
}
