/*
 * Dialog button listener that closes the dialog whichever button was pressed.
 */
package app.payments;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialogInterface, int i10) {
        dialogInterface.dismiss();
    }
}
