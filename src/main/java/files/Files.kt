/*
 * Writes bytes to a content URI; when no stream opens nothing is written, and use always closes
 * the stream.
 */
package files

import android.content.Context
import android.net.Uri

fun Context.writeToUri(uri: Uri, content: ByteArray) {
    contentResolver.openOutputStream(uri)?.use { it.write(content) }
}
