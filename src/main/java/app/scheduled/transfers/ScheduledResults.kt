/*
 * Result types, dialog helpers and the account icon rule shared by these screens. Errors and bank
 * PIN notices appear as a one-button dialog through showDialog. A blocking progress dialog is
 * shown and dismissed by tag in the fragment's child fragment manager, so the show and dismiss
 * calls must go through the same fragment.
 */
package app.scheduled.transfers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.CardTypes
import com.teltevo.vtbarmenia.R
import utils.showDialog

class Success<out T>(val data: T) : api.LoadResult<T>

class ErrorResult(val message: String?)

enum class UiLocation {
    STANDING_ORDER_AMENDMENT
}

fun Fragment.onErrorResult(errorResult: ErrorResult, onConfirm: (() -> Unit)? = null) {
    // A null message is passed on unchanged. The dialog is requested as cancelable only when there
    // is no onConfirm to run.
    requireContext().showDialog(
        message = errorResult.message,
        positiveButtonRes = R.string.ok,
        positiveListener = onConfirm,
        cancelable = onConfirm == null
    )
}

class LoadingDialogFragment : DialogFragment() {
    /**
     * Set in init, so the dialog already ignores back presses and outside taps when it is first
     * shown.
     */
    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())
}

private const val LOADING_DIALOG_TAG = "loading-dialog"

fun Fragment.showLoadingDialog() {
    // The tag check stops a second call from stacking another dialog while one is already
    // registered.
    if (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) == null) {
        LoadingDialogFragment().show(childFragmentManager, LOADING_DIALOG_TAG)
    }
}

/**
 * Does nothing when no loading dialog is found. dismissAllowingStateLoss also works after the
 * fragment's state has been saved.
 */
fun Fragment.dismissLoadingDialog() {
    (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as DialogFragment?)?.dismissAllowingStateLoss()
}

/**
 * Shows the bank's message on why a bank PIN is needed at [uiLocation]; the PIN itself is entered
 * later through [launcher], whose result [fragment] hands to its view model.
 */
@Suppress("UNUSED_PARAMETER")
fun Activity.goToRequestBankPin(
    message: String?,
    launcher: ActivityResultLauncher<Intent>,
    fragment: Fragment,
    uiLocation: UiLocation
) {
    showDialog(message = message, positiveButtonRes = R.string.ok)
}

enum class OTPGenerationSettings {
    SMS,
    EMAIL,
    CHOICE
}

class AccountDisplayType(val iconResId: Int)

/**
 * Cards show their brand, any brand other than VISA or MC as MIR; other accounts show their big
 * icon, linked accounts none.
 */
val AccountModel?.displayType: AccountDisplayType
    get() = AccountDisplayType(this?.typeCard?.let {
        // When a card type is set the result is never null, so the fallback applies only to
        // non-cards. For example, a VISA card gives ic_visa, an unlisted brand gives mir_logo and
        // a null account gives 0.
        when (it) {
            CardTypes.VISA -> R.drawable.ic_visa
            CardTypes.MC -> R.drawable.ic_mastercard
            else -> R.drawable.mir_logo
        }
    } ?: if (this != null && !isLinkedAccount) activeBigIcon else 0)
