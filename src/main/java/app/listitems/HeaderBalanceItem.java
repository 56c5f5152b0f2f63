package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;

/**
 * Shows an overall balance as a HEADER_BALANCE list row.
 */
public final class HeaderBalanceItem implements ItemType {
    public final CharSequence balance;
    public final int labelRes;

    public HeaderBalanceItem(final CharSequence balance) {
        // The label is always the overall_balance string; only the balance text varies.
        this.labelRes = R.string.overall_balance;
        this.balance = balance;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.HEADER_BALANCE;
    }
}
