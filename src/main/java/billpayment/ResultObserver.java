/*
 * Observer for DebtInputFragment serving two sources chosen by kind. Kind 0 reacts to a Boolean by
 * redrawing the whole adapter and writing null to continue-enabled; any other kind refreshes one
 * exchange-rate row in the adapter.
 */
package billpayment;

import androidx.lifecycle.Observer;
import app.list.BaseItemAdapter;
import app.listitems.TransferExchangeRateItem;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    public final int kind;
    public final DebtInputFragment fragment;

    public ResultObserver(DebtInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                DebtInputFragment this$0 = this.fragment;
                Boolean bl = (Boolean) obj;
                int i = DebtInputFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // areEqual with TRUE makes null and false do nothing.
                if (Intrinsics.areEqual(bl, Boolean.TRUE)) {
                    this$0.adapter.notifyDataSetChanged();
                    // Writing null back lets this observer run again with null, which the check
                    // above ignores, so the TRUE is acted on once.
                    this$0.getViewModel().getContinueEnabled().setValue(null);
                }
                return;
            }
            default: {
                DebtInputFragment this$0 = this.fragment;
                TransferExchangeRateItem model = (TransferExchangeRateItem) obj;
                int i = DebtInputFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseItemAdapter adapter = this$0.adapter;
                // A null model throws here before refreshItem is reached.
                Intrinsics.checkNotNullExpressionValue(model, "model");
                adapter.refreshItem(model);
                return;
            }
        }
    }
}
