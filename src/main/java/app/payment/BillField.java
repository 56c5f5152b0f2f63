/*
 * Item identifiers, one used by the provider selector; each reports id 0.
 */
package app.payment;

import model.ItemId;

public enum BillField implements ItemId {
    SELECT_PROVIDER,
    DYNAMIC_TEXT_INPUT,
    DYNAMIC_DATE_PICKER,
    DYNAMIC_DROP_DOWN;

    @Override
    public int getId() {
        return 0;
    }
}
