/*
 * Debounces app bar scrolling in CardInfoActivity. Each new offset cancels anything pending on the
 * activity's handler and schedules an ExpandCollapseRunnable 50 ms later with the absolute offset
 * and the collapse height. Only the offset where scrolling settles is then acted on, and the
 * activity's lastOffset field filters out repeated offsets.
 */
package app.accounts;

import android.os.Handler;

import com.google.android.material.appbar.AppBarLayout;
import com.teltevo.nativeapp.main.products.account_details.CardInfoActivity;

import app.goalinfo.ExpandCollapseRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class CardAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CardInfoActivity this$0;
    public final int $collapseHeight;

    public CardAppBarOffsetListener(CardInfoActivity $receiver, int $collapseHeight2) {
        this.this$0 = $receiver;
        this.$collapseHeight = $collapseHeight2;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        CardInfoActivity $this$onCreate_u24lambda_u243 = this.this$0;
        int collapseHeight = this.$collapseHeight;
        Intrinsics.checkNotNullParameter($this$onCreate_u24lambda_u243, "this$0");
        // App bar offsets are zero or negative as the bar collapses; abs turns, for example, -120
        // into 120.
        int position = Math.abs(offset);
        // Only the last offset change within 50 ms is handled.
        if (offset != $this$onCreate_u24lambda_u243.lastOffset) {
            $this$onCreate_u24lambda_u243.lastOffset = offset;
            // Passing null removes every callback and message queued on that handler, not only the
            // runnables this listener posted earlier.
            $this$onCreate_u24lambda_u243.getHandler().removeCallbacksAndMessages((Object) null);
            $this$onCreate_u24lambda_u243.getHandler().postDelayed(new ExpandCollapseRunnable(appBarLayout, position, collapseHeight, 1), 50);
        }
    }
}
