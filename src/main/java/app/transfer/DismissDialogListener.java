/*
 * Positive-button listener that only closes its dialog, used for the notice shown when contact
 * permission is refused.
 */
package app.transfer;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = TransferFormFragment.defaultValue;
        dialogInterface.dismiss();
    }
}
