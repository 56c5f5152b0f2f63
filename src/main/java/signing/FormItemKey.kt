/*
 * Row keys for the signing form. Each id is the constant's ordinal, so SUBMIT_BUTTON is 0.
 */
package signing

import model.ItemId

enum class FormItemKey : ItemId {
    SUBMIT_BUTTON;

    override fun getId(): Int = ordinal
}
