/*
 * Forwards an accept tap to ForceMessageFragment.onAcceptClicked; it works as a Kotlin no-argument
 * function or as a view click listener, and both paths run invoke.
 */
package app.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0, android.view.View.OnClickListener {
    public final /* synthetic */ ForceMessageFragment this$0;

    public ResetAction(ForceMessageFragment forceMessageFragment) {
        super(0);
        this.this$0 = forceMessageFragment;
    }

    public final Object invoke() {
        this.this$0.onAcceptClicked();
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
