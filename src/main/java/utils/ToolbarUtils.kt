@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar

fun Fragment.setupToolbar(toolbar: GeneralToolbar) {
    if (activity is AppCompatActivity) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
    }
    setHasOptionsMenu(true)
}
