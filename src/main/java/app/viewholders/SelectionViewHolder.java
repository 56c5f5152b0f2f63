/*
 * Holds a SelectCurrencySubview as a clickable list row, created from the parent's context. The
 * class also exposes a public zero-valued background resource constant.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.widgets.ClickableViewHolder;
import app.ui.subviews.SelectCurrencySubview;

public final class SelectionViewHolder extends ClickableViewHolder<SelectCurrencySubview> {

    public static final int BACKGROUND_RESOURCE_PLACEHOLDER = 0;

    public SelectionViewHolder(ViewGroup parent) {
        super(new SelectCurrencySubview(parent.getContext()));
        ((SelectCurrencySubview) itemView).getSelectionView().getBackgroundResourceId();
    }
}
