/*
 * Holder wrapping a new CardInfoView built from the parent's context, with no margins or bind
 * method of its own.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.views.CardInfoView;
import app.widgets.ClickableViewHolder;

/**
 * Card picture with its masked number; the adapter sets both.
 */
public final class CardInfoViewHolder extends ClickableViewHolder<CardInfoView> {

    public CardInfoViewHolder(ViewGroup parent) {
        super(new CardInfoView(parent.getContext()));
    }
}
