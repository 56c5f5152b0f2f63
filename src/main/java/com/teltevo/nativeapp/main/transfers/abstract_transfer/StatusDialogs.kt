/*
 * showAlertDialog builds an AlertDialogData from its arguments and lets init change any field,
 * including message, which has no parameter. It then builds and shows the dialog from that data.
 * shareFile decodes Base64 content into a file and offers it through a share chooser.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import app.observers.StatusModel
import com.teltevo.vtbarmenia.R
import utils.DismissActionListener
import java.io.File

class AlertDialogData(
    var title: String?,
    var status: StatusModel?,
    var okCallback: (() -> Unit)?,
    var withCancelBtn: Boolean
) {
    var message: String? = null
}

fun Context.showAlertDialog(
    title: String? = null,
    status: StatusModel? = null,
    okCallback: (() -> Unit)? = null,
    withCancelBtn: Boolean = false,
    init: AlertDialogData.() -> Unit = {}
) {
    val data = AlertDialogData(title, status, okCallback, withCancelBtn).apply(init)
    AlertDialog.Builder(this).apply {
        data.status?.let { setIcon(it.icon) }
        // The title falls back to the status message: with no title and a status whose message is
        // X, the title is X.
        setTitle(data.title ?: data.status?.message)
        setMessage(data.message)
        setPositiveButton(R.string.ok, DismissActionListener(data.okCallback))
        // A cancel button is added only when withCancelBtn is true.
        if (data.withCancelBtn) setNegativeButton(R.string.cancel, DismissActionListener(null))
    }.create().show()
}

fun Context.shareFile(bytes: String, @Suppress("UNUSED_PARAMETER") extension: String, fileName: String) {
    // Uses the app-specific external directory. A second call with the same fileName overwrites
    // the file.
    val file = File(getExternalFilesDir(null), fileName)
    file.writeBytes(Base64.decode(bytes, Base64.DEFAULT))
    // The authority must match a FileProvider the app declares, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
        type = contentResolver.getType(uri)
        putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content Uri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }, fileName))
}
