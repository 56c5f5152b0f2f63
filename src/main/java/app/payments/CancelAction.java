/*
 * Forwards a cancel tap to ForceMessageFragment.onCancelClicked; it serves both as a Kotlin
 * no-argument function and as a view click listener, and both routes run invoke.
 */
package app.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0, android.view.View.OnClickListener {
    public final /* synthetic */ ForceMessageFragment this$0;

    public CancelAction(ForceMessageFragment forceMessageFragment) {
        super(0);
        this.this$0 = forceMessageFragment;
    }

    public final Object invoke() {
        this.this$0.onCancelClicked();
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
