/*
 * Invoking it makes the select account fragment's adapter rebind every row, since
 * notifyDataSetChanged reports no specific positions.
 */
package app.grouppayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyAdapterChangedAction extends Lambda implements Function0 {
    public final SelectAccountFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public NotifyAdapterChangedAction(SelectAccountFragment selectAccountFragment) {
        super(0);
        this.fragment = selectAccountFragment;
    }
}
