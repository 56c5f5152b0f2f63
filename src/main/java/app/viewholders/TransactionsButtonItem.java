/*
 * List item data for the all-transaction-history button row: it carries title and subtitle data
 * and reports ALL_TRANSACTION_HISTORY_BUTTON as its item type.
 */
package app.viewholders;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import api.ItemType;
import app.model.TitleSubtitleData;

public final class TransactionsButtonItem implements ItemType {

    public final TitleSubtitleData item;
    public final RecyclerViewItemType itemType;

    public TransactionsButtonItem(TitleSubtitleData titleSubtitleData) {
        this.item = titleSubtitleData;
        // Fixed at construction and returned unchanged by getItemType.
        itemType = RecyclerViewItemType.ALL_TRANSACTION_HISTORY_BUTTON;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return itemType;
    }
}
