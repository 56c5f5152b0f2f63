/*
 * A single click listener class serves three kinds of views, selected by kind. Kind 0 passes a
 * scheduled transaction row's model to ScheduledTransactionAdapter.onTransactionClick. Kind 1
 * passes a currency rate to CurrencyAdapter.onItemSelected. Any other kind gives a
 * KeyValueShareView's "key : value" text to a listener. The owner and data fields hold the two
 * objects each case needs. Their types must match the kind, or the casts in onClick throw
 * ClassCastException, and only at click time.
 */
package app.transactions.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.currency.CurrencyAdapter;
import app.listitems.TransactionSeparatedItem;
import app.model.CurrencyRateInfo;
import app.ui.KeyValueShareView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ItemClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ScheduledTransactionAdapter adapter = (ScheduledTransactionAdapter) this.owner;
                TransactionSeparatedItem item = (TransactionSeparatedItem) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$data");
                // The callback is read at click time rather than at construction, so a callback
                // assigned after binding still takes effect; while it is null, the click does
                // nothing.
                Function1 function1 = adapter.onTransactionClick;
                if (function1 != null) {
                    function1.invoke(item.transaction);
                }
                return;
            case 1:
                CurrencyAdapter currencyAdapter = (CurrencyAdapter) this.owner;
                CurrencyRateInfo currentCurrency = (CurrencyRateInfo) this.data;
                Intrinsics.checkNotNullParameter(currencyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(currentCurrency, "$currentCurrency");
                // Same late read as case 0: a null onItemSelected makes the tap a no-op.
                Function1 function12 = currencyAdapter.onItemSelected;
                if (function12 != null) {
                    function12.invoke(currentCurrency);
                }
                return;
            default:
                Function1 listener = (Function1) this.owner;
                KeyValueShareView keyValueShareView = (KeyValueShareView) this.data;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(keyValueShareView, "this$0");
                // Example: key "Account" and value "123" produce "Account : 123".
                listener.invoke(keyValueShareView.keyText + " : " + keyValueShareView.valueText);
                return;
        }
    }
}
