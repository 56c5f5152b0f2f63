/*
 * Dialog button listener that ignores which button was pressed. It runs the stored callback first
 * and only then dismisses the dialog. If the callback throws, the dismiss is skipped.
 */
package app.dialog;

import android.content.DialogInterface;

import app.login.flow.ActivationSuccessDismissAction;

import kotlin.jvm.functions.Function0;

public final class DismissWithCallbackListener implements DialogInterface.OnClickListener {
    public final Function0 onDismiss;

    public DismissWithCallbackListener(ActivationSuccessDismissAction onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 onDismiss = this.onDismiss;
        onDismiss.invoke();
        dialog.dismiss();
    }
}
