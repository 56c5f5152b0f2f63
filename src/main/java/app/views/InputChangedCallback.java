package app.views;

import cg.l_2;

import dg.k_2;

import rf.i_2;
import rf.o_2;

/**
 * Forwards an input change to the host's listener with the host's current range; the value passed
 * in is ignored.
 */
public final class InputChangedCallback extends k_2 implements l_2 {
    public final RangePickerView host;

    public InputChangedCallback(final RangePickerView host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        final l_2<i_2<String, String>, o_2> listener = this.host.getOnInputChangedListener();
        // With no listener set, the change is dropped.
        if (listener != null) {
            listener.invoke(this.host.getRange());
        }

        return o_2.a;
    }
}
