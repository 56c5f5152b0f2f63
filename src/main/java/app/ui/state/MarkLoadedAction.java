/*
 * Sets the messages view model's initialized flag to true when run. It never clears the flag, so
 * repeated calls leave it true.
 */
package app.ui.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MarkLoadedAction extends Lambda<Unit> implements Function0<Unit> {
    public final MessagesViewModel owner;

    public MarkLoadedAction(MessagesViewModel messagesViewModel) {
        super(0);
        this.owner = messagesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.owner.initialized = true;
        return Unit.INSTANCE;
    }
}
