/*
 * The keys of the three password inputs. Each id is its ordinal, so reordering the constants
 * changes the ids.
 */
package app.changepassword.model

import model.ItemId

enum class PasswordField : ItemId {
    PASSWORD, NEW_PASSWORD, CONFIRM_PASSWORD;

    override fun getId(): Int = ordinal
}
