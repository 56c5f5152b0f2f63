/*
 * Filter screen with date, amount range and currency sections, followed by the transaction type
 * and status items.
 */
package app.payment;

import api.ItemType;
import app.filter3.FilterState;

import java.util.ArrayList;

public final class DetailedTransactionFilters extends FilterScreenState {

    @Override
    public final ArrayList<ItemType> buildItems() {
        // A header comes before each of the first three sections. The transaction type and status
        // lists are added as they stand, with no header and no separator update.
        ArrayList<ItemType> list = new ArrayList();
        list.add(dateHeader);
        list.addAll(this.getDateItems());
        list.add(this.amountRangeHeader);
        list.addAll(this.getAmountRangeItems());
        list.add(this.currencyHeader);
        list.addAll(this.getCurrencyItems());
        list.addAll(this.transactionTypeItems);
        list.addAll(this.statusItems);
        return list;
    }

    public DetailedTransactionFilters(FilterState state) {
        super(state);
    }
}
