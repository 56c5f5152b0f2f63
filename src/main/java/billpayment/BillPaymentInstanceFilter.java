/*
 * Predicate over list items that answers true only for SelectFrequencyOptionItem instances; it
 * keeps no state, so the shared INSTANCE can serve every caller.
 */
package billpayment;

import api.ItemType;
import app.listitems.SelectFrequencyOptionItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillPaymentInstanceFilter extends Lambda implements Function1 {
    public static final BillPaymentInstanceFilter INSTANCE = new BillPaymentInstanceFilter();

    public BillPaymentInstanceFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemType it = (ItemType) obj;
        // A null item throws here before the type test runs.
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof SelectFrequencyOptionItem;
    }
}
