/*
 * Binds an AmountInputItem into a reused amount field in two phases. First it writes the amount,
 * the currency label, the error text and the input state into the field. Then it installs
 * callbacks that write edits back into the item and forward events to the item's optional
 * callbacks.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.vtbarmenia.R;

import app.listitems.AmountInputItem;
import app.textfield.AmountInputField;
import app.ui.InputState;
import app.widgets.ClickableViewHolder;
import kotlin.Unit;
import utils.ViewUtils;

/**
 * Amount row: shows the item's amount and currency and reports each edit back to the item.
 */
public final class AmountInputViewHolder extends ClickableViewHolder<AmountInputField> {

    public AmountInputViewHolder(ViewGroup parent) {
        super(new AmountInputField(parent.getContext(), null));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(AmountInputItem<?> item) {
        AmountInputField field = (AmountInputField) itemView;
        // The previous binding's callback is cleared first. If setting the text below fires the
        // callback, no item is then written to.
        field.setOnAmountChanged(null);
        Amount amount = item.amount;
        field.setPickedCurrencyLabel(amount != null ? amount.getCurrencyCode() : null);
        field.getContainerView().setAmountInputText(amount != null ? amount.getValue() : null);
        field.setErrorText(item.errorMessage);
        // A non-null error message alone selects the ERROR state, and the error text is set even
        // when it is null.
        field.setState(item.errorMessage != null ? InputState.ERROR : InputState.NORMAL);
        // A tap on the currency picker is reported through the item's onFocus, if set.
        field.setOnCurrencyPickerClicked(() -> {
            if (item.onFocus != null) {
                item.onFocus.invoke();
            }
            return Unit.INSTANCE;
        });
        field.setOnAmountChanged(changed -> {
            // The item's setter runs before onChange, so that callback already sees the new amount
            // on the item.
            item.setAmount(changed);
            if (item.onChange != null) {
                item.onChange.invoke(changed);
            }
            return Unit.INSTANCE;
        });
    }
}
