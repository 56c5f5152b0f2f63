package app.payment;

import app.common.Identifiable;

/**
 * Menu groupings; getId returns 0 for every value.
 */
public enum MenuCategory implements Identifiable {
    GENERAL,
    PRODUCTS,
    TRANSFERS,
    MANAGER;

    @Override public int getId() {
        return 0;
    }
}
