/*
 * Names the group-name input, add-bill and confirmation-header items as ItemId constants.
 */
package app.payment;

import model.ItemId;

public enum GroupField implements ItemId {
    NAME_INPUT,
    ADD_NEW_BILL,
    CONFIRMATION_HEADER;

    public int getId() {
        return 0;
    }
}
