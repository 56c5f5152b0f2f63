/*
 * A LiveData observer that unwraps SingleUseEvent values and calls handler with the content only
 * the first time that event is read. Null events and events already consumed are skipped, so a
 * redelivered value does not repeat the action.
 */
package app.biometric;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer {
    public final Function1<T, Unit> handler;

    public EventObserver(Function1<T, Unit> handler) {
        this.handler = handler;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object obj) {
        SingleUseEvent singleUseEvent = (SingleUseEvent) obj;
        if (singleUseEvent != null) {
            Object contentIfNotHandled = singleUseEvent.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                this.handler.invoke((T) contentIfNotHandled);
            }
        }
    }
}
