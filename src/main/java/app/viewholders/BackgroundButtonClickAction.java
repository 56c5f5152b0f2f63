/*
 * No-argument Kotlin callback that tells a SwipeButtonsHost which swipe button was pressed, using
 * the zero-based position SwipeButtonsBinder assigned to it.
 */
package app.viewholders;

public final class BackgroundButtonClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SwipeButtonsHost host;
    public final int index;

    public BackgroundButtonClickAction(SwipeButtonsHost host, int index) {
        super(0);
        this.host = host;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        host.onButtonClicked(index);
        return kotlin.Unit.INSTANCE;
    }
}
