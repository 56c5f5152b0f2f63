/*
 * Binds country rows that appear in a separated list. A ContainerViewHolder row gets the item's
 * position value and the country name as its only title, with no subtitle. A click passes the
 * bound item to the adapter's onItemClick, which is read when the click happens. Holders of other
 * types are left unbound.
 */
package country;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.list.BaseItemAdapter;

import app.listitems.BicCountrySeparatedItem;

import app.model.GeneralInfoData;
import app.model.Titles;

import app.ui.subviews.BicCountrySubview;

import app.viewholders.ContainerViewHolder;

public final class RecentItemAdapter extends BaseItemAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The cast below assumes every ContainerViewHolder row carries a BicCountrySeparatedItem.
        final ItemType itemType = (ItemType) currentList.get(position);
        if (holder instanceof ContainerViewHolder) {
            ContainerViewHolder containerViewHolder = (ContainerViewHolder) holder;
            BicCountrySeparatedItem bicCountrySeparatedItem = (BicCountrySeparatedItem) itemType;
            BicCountrySubview bicCountrySubview = (BicCountrySubview) containerViewHolder.itemView;
            // This position comes from the item, not from the adapter position.
            bicCountrySubview.setViewPosition(bicCountrySeparatedItem.position);
            ((BicCountrySubview) containerViewHolder.itemView).getInfoView()
                    .setData(new GeneralInfoData(new Titles(bicCountrySeparatedItem.country.getName(), null), null));

            // Forwards a click on the row to the adapter's item listener.
            final class ItemClickAction extends Lambda implements Function0 {
                public ItemClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Function1<? super ItemType, Unit> onItemClick = RecentItemAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Each bind installs a new callback capturing the current item, which replaces the one
            // from an earlier bind of the same holder.
            containerViewHolder.setOnClickCallback(new ItemClickAction());
        }
    }
}
