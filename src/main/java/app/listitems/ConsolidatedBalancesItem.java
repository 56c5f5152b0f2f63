/*
 * Wraps one consolidated-balances data object as a list item whose view type is
 * CONSOLIDATED_BALANCES.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.ConsolidatedBalancesData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class ConsolidatedBalancesItem implements ItemType {
    public final ConsolidatedBalancesData data;

    public ConsolidatedBalancesItem(ConsolidatedBalancesData data) {
        this.data = data;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same data instance.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.CONSOLIDATED_BALANCES;
    }
}
