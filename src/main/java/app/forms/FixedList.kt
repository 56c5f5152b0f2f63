package app.forms

import app.listitems.ClickableTextItem
import app.listitems.TextInputItem
import app.payment.UserLoginField
import com.teltevo.vtbarmenia.R

/**
 * The device activation form: the user id and password inputs, and below them the link for a
 * forgotten user id or password.
 */
class FixedList<T>(val size: Int) {
    val userIdItem = TextInputItem<UserLoginField>(UserLoginField.USER_ID, R.string.username, null, 0, 0, false, false, false, null, 8184)

    val passwordItem = TextInputItem<UserLoginField>(UserLoginField.PASSWORD, R.string.password, null, 0, 0, true, false, false, null, 8056)

    val footer = ClickableTextItem<UserLoginField>(UserLoginField.FORGOT_CREDENTIAL_BUTTON, R.string.i_forgot_my_credential)

    @Suppress("UNCHECKED_CAST")
    fun toList(): List<T> = listOf(userIdItem, passwordItem) as List<T>
}
