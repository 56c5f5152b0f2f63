/*
 * Information banner item with fixed message text, colours and dismissible flag, all chosen in the
 * constructor from resource ids; only changed can vary after creation.
 */
package app.listitems;

import api.BaseItem;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import model.ItemId;
import app.payment.LoanPaymentField;

public final class DisclaimerItem<T extends ItemId> extends BaseItem<T> {
    public boolean changed;
    public final int messageRes;
    public final boolean dismissible;
    public final int backgroundColor;
    public final int textColor;

    public DisclaimerItem(LoanPaymentField id) {
        // Unchecked cast: the LoanPaymentField id is used as T whatever T the caller declared.
        super((T) id);
        messageRes = R.string.important_info_body;
        dismissible = true;
        backgroundColor = R.color.colorWhiteBlue;
        textColor = R.color.colorGray;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DISCLAIMER;
    }
}
