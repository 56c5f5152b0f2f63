/*
 * Defines an icon-only row of kind SIMPLE_ICON, keyed by a payment form field, that always shows
 * the ic_arrow_down drawable in the colorAzureBlue tint.
 */
package app.listitems;

import api.BaseItem;
import model.ItemId;
import app.payment.PaymentFormField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleIconItem<T extends ItemId> extends BaseItem<T> {
    public final int colorRes;
    public final int iconRes;

    public SimpleIconItem(final PaymentFormField id) {
        // The cast to T is unchecked because of erasure. The null check on id runs after
        // super(id).
        super((T) id);
        Intrinsics.checkNotNullParameter(id, "id");
        this.iconRes = R.drawable.ic_arrow_down;
        this.colorRes = R.color.colorAzureBlue;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SIMPLE_ICON;
    }
}
