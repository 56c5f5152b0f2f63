/*
 * Creates the forgot-credentials form items once per store. initialValue starts a list with only
 * the credential type picker and reserves capacity for size items.
 */
package credentials

import api.ItemType
import app.listitems.SelectCredentialTypeItem
import app.listitems.TextInputItem
import app.payment.CredentialField
import com.teltevo.vtbarmenia.R

/**
 * The forgot-credentials form: the credential type picker, the user id asked for a forgotten
 * password and the e-mail asked for a forgotten user id.
 */
class CredentialStore(val size: Int) {
    @JvmField
    val credentialTypeItem = SelectCredentialTypeItem<CredentialField>(CredentialField.CREDENTIAL_TYPE)

    /**
     * This row is keyed by USER_ID_INPUT and labelled with the username string.
     */
    @JvmField
    val passwordItem = TextInputItem<CredentialField>(CredentialField.USER_ID_INPUT, R.string.username, null, 0, 0, false, false, false, null, 8184)

    @JvmField
    val userIdItem = TextInputItem<CredentialField>(CredentialField.EMAIL_INPUT, R.string.email, null, 0, 0, false, false, false, null, 8184)

    @JvmField
    val selectedItem: Any = credentialTypeItem

    /**
     * size sets only the capacity, so the list always starts with one item; for example, size 3
     * still gives a one-item list.
     */
    fun initialValue(): ArrayList<ItemType> = ArrayList<ItemType>(size).apply { add(credentialTypeItem) }
}
