/*
 * Shows an error message in a dialog whose only button is OK; the resource variant resolves the
 * string and delegates.
 */
package messages

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.teltevo.vtbarmenia.R
import utils.showDialog

fun FragmentActivity.showErrorMessage(message: String) {
    showDialog(message = message, positiveButtonRes = R.string.ok)
}

fun FragmentActivity.showErrorMessageRes(@StringRes messageRes: Int) {
    showErrorMessage(getString(messageRes))
}
