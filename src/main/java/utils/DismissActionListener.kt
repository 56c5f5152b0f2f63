/*
 * Dialog button handler: runs the optional action, then always dismisses the dialog.
 */
package utils

import android.content.DialogInterface

class DismissActionListener(private val action: (() -> Unit?)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action?.invoke()
        dialog.dismiss()
    }
}
