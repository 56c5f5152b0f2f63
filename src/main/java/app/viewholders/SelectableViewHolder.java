/*
 * Wraps a TransactionItemView as a row, with a public onSelected slot that takes a StatusType and
 * starts out null.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.transaction.ui.StatusType;
import app.views.TransactionItemView;
import app.widgets.ClickableViewHolder;

public final class SelectableViewHolder extends ClickableViewHolder<TransactionItemView> {
    public kotlin.jvm.functions.Function1<? super StatusType, kotlin.Unit> onSelected;

    public SelectableViewHolder(ViewGroup viewGroup) {
        super(new TransactionItemView(viewGroup.getContext()));
    }
}
