/*
 * Extensions used by activities to log out, swap the fragment in R.id.fragmentContainer, show an
 * error or logout confirmation and hide the keyboard. logout clears the session and the user and
 * account repositories taken from Koin. It then closes every activity of the task affinity and
 * starts IntroActivity in a new task.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.session.SessionManager
import com.teltevo.nativeapp.intro.IntroActivity
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.UserRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import com.teltevo.vtbarmenia.R
import org.koin.android.ext.android.get
import ui.common.BaseActivity
import utils.showDialog

fun FragmentActivity.logout() {
    val sessionManger = SessionManager.instance
    // Without a SessionManager this throws before any navigation, so nothing is cleared.
    if (sessionManger != null) {
        sessionManger.clearSession()
        NettellerRestClient.shouldShowLogoutDialog.value = false
        this.get<UserRepository>().clearValues()
        this.get<AccountsRepository>().clearValues()
    } else {
        throw IllegalStateException("Must call init() method in your application")
    }
    val intent = Intent(this, IntroActivity::class.java)
    // Together these flags drop the old task, so back cannot return to a signed-in screen.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
    // Finishes this activity and those below it in the same affinity; the intent is started right
    // after.
    finishAffinity()
    startActivity(intent)
}

fun FragmentActivity.replaceFragment(fragment: Fragment) {
    supportFragmentManager?.commit {
        // Replaces without adding to the back stack, so back does not restore the previous
        // fragment.
        replace(R.id.fragmentContainer, fragment)
    }
}

fun BaseActivity.showErrorDialog(message: String) {
    val dialogBuilder = AlertDialog.Builder(this).apply {
        setMessage(message)
        setPositiveButton(R.string.ok, DismissDialogListener())
    }
    dialogBuilder.create().show()
}

fun FragmentActivity.getCurrentFragment() : Fragment? {
    // Returns null when no fragment is in the container.
    return supportFragmentManager?.findFragmentById(R.id.fragmentContainer)
}


/**
 * Runs only when a view has focus. Hides the keyboard from the focused view's window and leaves it
 * hidden if it already is.
 */
fun FragmentActivity.hideKeyboard() {
    if (currentFocus != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

fun FragmentActivity.confirmLogout() {
    // Only the positive button is given a listener, and that listener runs logout.
    showDialog(
        message = getString(R.string.logout_message),
        positiveButtonRes = R.string.logout,
        negativeButtonRes = R.string.cancel,
        positiveListener = { logout() }
    )
}
