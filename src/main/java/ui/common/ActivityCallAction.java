/*
 * Function0 that, when invoked, logs out the captured activity through the shared logout helper
 * and returns Unit.
 */
package ui.common;

import app.dialog.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallAction extends Lambda implements Function0 {
    public final BaseActivity $this_showDialog;

    public ActivityCallAction(BaseActivity baseActivity) {
        super(0);
        $this_showDialog = baseActivity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActivityExtensionsKt.logout($this_showDialog);
        return Unit.INSTANCE;
    }
}
