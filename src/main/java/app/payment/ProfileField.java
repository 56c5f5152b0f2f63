/*
 * Six item identifiers implementing ItemId, one per profile entry; each reports id 0.
 */
package app.payment;

import model.ItemId;

public enum ProfileField implements ItemId {
    EMAIL,
    USERNAME,
    PASSPORT_TIN,
    RESIDENTIAL_ADDR,
    REGISTRATION_ADDR,
    PHONE_NUMBER;

    @Override
    public int getId() {
        return 0;
    }
}
