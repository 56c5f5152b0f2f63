/*
 * Wraps one BIC country as a list row of kind BIC_COUNTRY_SEPARATED, together with a separator
 * position that the list layout can change after construction through PositionAware.
 */
package app.listitems;

import api.ItemType;
import app.views.BaseSeparatorView;
import com.teltevo.nativeapp.data.models.response.BicCountryModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class BicCountrySeparatedItem implements ItemType, PositionAware {
    public final BicCountryModel country;
    public BaseSeparatorView.SeparatorPosition position;

    public BicCountrySeparatedItem(final BicCountryModel country) {
        // Every row starts as MIDDLE, and setPosition overwrites it later.
        this.position = BaseSeparatorView.SeparatorPosition.MIDDLE;
        this.country = country;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same country object but keeps
        // its own position field.
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.BIC_COUNTRY_SEPARATED;
    }

    @Override
    public void setPosition(BaseSeparatorView.SeparatorPosition position) {
        this.position = position;
    }
}
