/*
 * Places a download item view in the single-input separated layout and exposes it typed as
 * infoView.
 */
package app.ui.subviews

import android.content.Context
import app.views.DownloadItemView

class EstatementPeriodSubview(context: Context) : SingleInputSeparatedView(context) {

    val infoView get() = inputView as DownloadItemView

    init {
        inputView = DownloadItemView(context)
    }
}
