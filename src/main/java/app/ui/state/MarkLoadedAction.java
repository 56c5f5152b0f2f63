package app.ui.state;

import cg.Function0;
import dg.Lambda;
import rf.Unit;

/**
 * Sets the owning view model's initialized flag when invoked; it never clears it, so repeated
 * calls leave the flag true.
 */
public final class MarkLoadedAction extends Lambda implements Function0<Unit> {
    public final MessagesViewModel owner;

    public MarkLoadedAction(MessagesViewModel messagesViewModel) {
        super(0);
        this.owner = messagesViewModel;
    }

    @Override // cg.Function0
    public final Unit invoke() {
        this.owner.initialized = true;
        return Unit.INSTANCE;
    }
}
