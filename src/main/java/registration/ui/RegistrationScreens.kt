/*
 * Helpers for fragments on the registration screens. One shows a non-empty error message in a
 * dialog with an OK button, and the other shows the progress bar only while loading.
 */
package registration.ui

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.SimpleRecyclerBinding
import app.payments.BindingFragment
import com.teltevo.vtbarmenia.R
import utils.showDialog

fun Fragment.showError(message: String?) {
  if (!message.isNullOrEmpty()) requireContext().showDialog(message = message, positiveButtonRes = R.string.ok)
}

fun BindingFragment<SimpleRecyclerBinding>.showProgress(loading: Boolean?) {
  // A null or false loading value hides the bar. A null binding, meaning there is no view, leaves
  // it untouched.
  binding?.progressBar?.isVisible = loading == true
}
