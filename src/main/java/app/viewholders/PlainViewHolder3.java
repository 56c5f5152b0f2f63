/*
 * Wraps a LoanInstallmentInfoSubview created from the parent's context as a clickable row, adding
 * no margins or padding.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.ui.subviews.LoanInstallmentInfoSubview;
import app.widgets.ClickableViewHolder;

public final class PlainViewHolder3 extends ClickableViewHolder<LoanInstallmentInfoSubview> {


    public PlainViewHolder3(ViewGroup parent) {
        super(new LoanInstallmentInfoSubview(parent.getContext()));
    }
}
