/*
 * Holder for BankInfoDetailItem rows: bind copies the item's IconTextData into a
 * BankInfoDetailView built with the parent's context.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.listitems.BankInfoDetailItem;
import app.model.IconTextData;
import app.views.BankInfoDetailView;
import app.widgets.ClickableViewHolder;

/**
 * Bank detail card: the item's icon, label as title and additional info as subtitle.
 */
public final class CardTitleViewHolder extends ClickableViewHolder<BankInfoDetailView> {

    public CardTitleViewHolder(ViewGroup parent) {
        super(new BankInfoDetailView(parent.getContext()));
    }

    public final void bind(BankInfoDetailItem item) {
        IconTextData info = item.bankInfo;
        BankInfoDetailView view = (BankInfoDetailView) itemView;
        // info.icon is used as a drawable resource id, and bankInfo must be non-null or bind
        // throws a NullPointerException.
        view.getCardImageView().setImageResource(info.icon);
        view.setTitle(info.label);
        view.setSubtitle(info.additionalInfo);
    }
}
