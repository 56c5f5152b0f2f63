/*
 * Wraps a BillTransactionStatusView created from the parent's context as a clickable row with no
 * margins.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.BillTransactionStatusView;
import app.widgets.ClickableViewHolder;

public final class PlainPdViewHolder extends ClickableViewHolder<BillTransactionStatusView> {


    public PlainPdViewHolder(ViewGroup parent) {
        super(new BillTransactionStatusView(parent.getContext()));
    }
}
