/*
 * Dialog button listener whose behaviour is chosen by kind. Kind 0 treats the payload as the
 * transfer form fragment and launches its contact-permission request. Any other kind treats the
 * payload as an optional Function0, runs it and then dismisses the dialog.
 */
package app.transfer;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    public ClickActionListener(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                TransferFormFragment transferFormFragment = (TransferFormFragment) this.payload;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment, "this$0");
                transferFormFragment.contactPermissionLauncher.launch(transferFormFragment.contactPermission);
                return;
            }
            default: {
                Function0 function0 = (Function0) this.payload;
                // A null callback is skipped, but the dialog is still dismissed.
                if (function0 != null) {
                    function0.invoke();
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
