/*
 * Click listener keyed by an integer fixed at construction; only code 1 acts, forwarding the
 * clicked view to ProductQuickActionItemLayout.onViewClicked, and any other code leaves the click
 * without effect.
 */
package app.observers2;

import android.view.View;

import com.teltevo.nativeapp.activities.ExchangeRatesActivity;
import com.teltevo.nativeapp.subviews.ProductQuickActionItemLayout;

import app.viewholders.SummaryHolder;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;

    public ActionClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
        } else if (i != 1) {
        } else {
            ProductQuickActionItemLayout.onViewClicked(view);
        }
    }
}
