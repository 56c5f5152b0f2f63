/*
 * Closes the dialog it is attached to, whichever button index `which` reports.
 */
package app.pending;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = PendingTransactionsFragment.NO_VALUE;
        dialog.dismiss();
    }
}
