/*
 * Filter screen with a date section, a details section of status and transaction type items, and
 * an amount range section.
 */
package app.payment;

import api.ItemType;
import app.filter3.FilterState;

import java.util.ArrayList;

public final class TransactionFilters extends FilterScreenState {

    @Override
    public final ArrayList<ItemType> buildItems() {
        // The status checkboxes come from getStatusItems, which fills detailsItems, and are shown
        // under the details header.
        ArrayList<ItemType> list = new ArrayList();
        list.add(dateHeader);
        list.addAll(getDateItems());
        list.add(detailsHeader);
        list.addAll(getStatusItems());
        list.addAll(this.transactionTypeItems);
        list.add(this.amountRangeHeader);
        list.addAll(getAmountRangeItems());
        return list;
    }

    public TransactionFilters(FilterState s) {
        super(s);
    }
}
