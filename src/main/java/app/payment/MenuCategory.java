/*
 * Four category identifiers implementing ItemId; every constant reports id 0.
 */
package app.payment;

import model.ItemId;

public enum MenuCategory implements ItemId {
    GENERAL,
    PRODUCTS,
    TRANSFERS,
    MANAGER;

    @Override public int getId() {
        return 0;
    }
}
