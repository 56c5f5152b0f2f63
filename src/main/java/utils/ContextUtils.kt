/*
 * Context helpers for dialogs, toasts, dimension and theme attribute lookups, finding the hosting
 * activity or fragment manager, and a short vibration. Both lookups walk the ContextWrapper chain
 * through baseContext until they reach an activity of the wanted type or a context that is not a
 * wrapper, which gives null.
 */
package utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A button is added only when its string resource is given; both are wired to a
 * DismissActionListener, and the negative one gets no callback.
 */
fun Context.showDialog(
    title: String? = null,
    message: CharSequence? = null,
    @StringRes positiveButtonRes: Int? = null,
    positiveListener: (() -> Unit?)? = null,
    @StringRes negativeButtonRes: Int? = null,
    cancelable: Boolean = true
) {
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setCancelable(cancelable)

        positiveButtonRes?.let {
            setPositiveButton(it, DismissActionListener(positiveListener))
        }

        negativeButtonRes?.let {
            setNegativeButton(it, DismissActionListener(null))
        }
    }.create().show()
}

/**
 * defaultsMask is ignored and cancelable stays at its default of true.
 */
fun Context.showDialog(
    title: String?,
    message: CharSequence?,
    @StringRes positiveButtonRes: Int?,
    positiveListener: (() -> Unit?)?,
    @StringRes negativeButtonRes: Int?,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int
) = showDialog(title, message, positiveButtonRes, positiveListener, negativeButtonRes)

/**
 * getDimension returns pixels as a Float and toInt truncates, so 10.75 px becomes 10.
 */
fun Context.dimenToPx(@DimenRes dimenRes: Int) = resources.getDimension(dimenRes).toInt()

fun Context.resolveAttrValue(@AttrRes attr: Int): Int {
    return TypedValue().let {
        // resolveRefs set to true follows references, so data holds the final value, such as a
        // colour, rather than a resource id.
        theme.resolveAttribute(attr, it, true)
        it.data
    }
}

@JvmName("resolveAttrValueOf")
fun resolveAttrValue(context: Context, @AttrRes attr: Int): Int = context.resolveAttrValue(attr)

fun @receiver:AttrRes Int.resolveAttrValue(context: Context): Int = context.resolveAttrValue(this)

fun Context.findFragmentManager(): FragmentManager? {
    // Only an AppCompatActivity yields a manager; a FragmentActivity that is not one is unwrapped
    // to its base context instead.
    return when (this) {
        is AppCompatActivity -> supportFragmentManager
        is ContextWrapper -> baseContext.findFragmentManager()
        else -> null
    }
}

fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.findFragmentActivity()
    else -> null
}

fun showToastRes(context: FragmentActivity?, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun showToast(context: FragmentActivity?, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Shows a dialog with a single OK button and no callback.
 */
fun showMessage(context: FragmentActivity, message: String) =
    context.showDialog(message = message, positiveButtonRes = com.teltevo.vtbarmenia.R.string.ok)

fun Context.showContextToastRes(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showContextToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@SuppressLint("MissingPermission")
/**
 * Causes the phone to vibrate for 50 milliseconds.
 * Requires VIBRATE permission on manifest.
 */
fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On Android O and later the one-shot effect runs 50 ms at amplitude 100 of 255; older
        // versions take the duration only.
        vibrator.vibrate(VibrationEffect.createOneShot(50, 100))
    } else {
        vibrator.vibrate(50)
    }
}
