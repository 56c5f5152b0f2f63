/*
 * Click listener holding a CardAccountAdapter and a row position. A click passes that position to
 * the adapter's onCardClick callback.
 */
package accounts;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final CardAccountAdapter adapter;
    public final int position;

    public ItemClickListener(CardAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CardAccountAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onCardClick.invoke(position);
    }
}
