/*
 * One-argument callback for RangePickerView that ignores its argument. It hands the host's current
 * range, a pair of strings, to the host's input-changed listener, and does nothing when no
 * listener is set.
 */
package app.views;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class InputChangedCallback extends Lambda implements Function1 {
    public final RangePickerView host;

    public InputChangedCallback(final RangePickerView host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        final Function1<Pair<String, String>, Unit> listener = this.host.getOnInputChangedListener();
        if (listener != null) {
            listener.invoke(this.host.getRange());
        }

        return Unit.INSTANCE;
    }
}
