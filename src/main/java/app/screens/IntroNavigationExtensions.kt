/*
 * Helpers that let fragments dial a number or swap in a screen.
 */
package app.screens

import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.dialog.replaceFragment
import com.teltevo.vtbarmenia.R
import connect.ContactUsFragment
import utils.createDialIntent

fun Fragment.openPhoneCallActivity(phoneNumber: String) {
    // The dial intent goes through a chooser titled call_now.
    startActivity(Intent.createChooser(createDialIntent(phoneNumber), getString(R.string.call_now)))
}

/**
 * Shows the screen that a destination id names in the host activity's fragment container.
 */
fun Fragment.openFragment(@IdRes destinationId: Int) {
    // Only ContactUsFragment is recognised; any other id throws, with the resource name in the
    // message.
    when (destinationId) {
        R.id.ContactUsFragment -> requireActivity().replaceFragment(ContactUsFragment())
        else -> throw IllegalArgumentException("Unknown destination: ${resources.getResourceName(destinationId)}")
    }
}
