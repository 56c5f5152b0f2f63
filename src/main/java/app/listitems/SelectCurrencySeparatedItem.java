package app.listitems;

import model.ItemId;
import api.ValidatedField;
import app.model.CurrencyRateInfo;
import app.payment.FilterType;
import app.views.BaseSeparatorView;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Defines a form field for choosing a currency that also carries a separator position. Its
 * validate never reports an error, and getInput exposes the chosen currency rate info.
 */
public final class SelectCurrencySeparatedItem<T extends ItemId> extends ValidatedField implements PositionAware {
    public int labelRes;
    public CurrencyRateInfo currency;
    /**
     * Starts null and is assigned from outside, so it must be null-checked before use.
     */
    public Function0<Unit> onClick = null;
    public BaseSeparatorView.SeparatorPosition position;

    public SelectCurrencySeparatedItem(FilterType id) {
        super(id);
        // Starts as ALONE until setPosition places the row within a group.
        position = BaseSeparatorView.SeparatorPosition.ALONE;
        labelRes = R.string.currency;
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_CURRENCY_SEPARATED;
    }

    @Override
    public Object getInput() {
        return currency;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Always returns false, so no error is reported and errorMessage is left untouched.
     */
    @Override
    public boolean validate() {
        return false;
    }

    @Override
    public void setPosition(BaseSeparatorView.SeparatorPosition position) {
        this.position = position;
    }
}
