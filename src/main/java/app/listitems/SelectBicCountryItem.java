/*
 * Defines a form field for choosing a BIC country in a bank search form; getInput exposes the
 * chosen country.
 */
package app.listitems;

import model.ItemId;
import api.ValidatedField;
import app.payment.BankSearchField;
import com.teltevo.nativeapp.data.models.response.BicCountryModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class SelectBicCountryItem<T extends ItemId> extends ValidatedField {
    /**
     * Null until a country is chosen.
     */
    public BicCountryModel country;
    public final int titleRes;

    public SelectBicCountryItem(final BankSearchField id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        // The title is always the country string resource.
        this.titleRes = R.string.country;
    }

    @Override
    public Object getInput() {
        return country;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_BIC_COUNTRY;
    }
}
