/*
 * Holder for TransferExchangeRateItem rows: an ExchangeRateTransferField with the default edge
 * margin. On each bind, its container view receives a fixed hint string plus the item's rate and
 * inverse rate.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import app.listitems.TransferExchangeRateItem;
import app.textfield.ExchangeRateTransferField;
import app.views.ExchangeRateTransferView;
import app.widgets.ClickableViewHolder;
import utils.ViewUtils;

/**
 * Exchange rate row: the rate as text under its hint, the inverse rate below it.
 */
public final class HintedInputViewHolder extends ClickableViewHolder<ExchangeRateTransferField> {

    public HintedInputViewHolder(ViewGroup parent) {
        super(new ExchangeRateTransferField(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(TransferExchangeRateItem<?> item) {
        // Row visibility follows whether the item has a rate, through the base class's
        // updateVisibility, and the texts below are set in both cases.
        updateVisibility(item.rate != null, null);
        ExchangeRateTransferView view = ((ExchangeRateTransferField) itemView).getContainerView();
        view.setHintText(itemView.getContext().getString(R.string.exchange_rate));
        view.setText(item.rate);
        view.setBottomText(item.inverseRate);
    }
}
