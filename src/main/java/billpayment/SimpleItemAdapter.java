/*
 * Read-only list adapter that binds title rows and transfer-detail rows by holder class. It sets
 * no click or change callbacks, and holders of any other class are left unbound.
 */
package billpayment;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import api.ItemType;

import app.viewholders.HeaderHolder;
import app.viewholders.TitleHolder;

import app.listitems.IconHeaderItem;
import app.listitems.TransferDetailItem;

import app.views.TransferDetailItemView;

import app.list.BaseItemAdapter;
import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleItemAdapter extends BaseItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object currentItem = currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
        // The item cast follows the holder class, so a holder and item of different types at one
        // position throw a ClassCastException.
        ItemType item = (ItemType)currentItem;
        if (holder instanceof TitleHolder) {
            ((TitleHolder)holder).bindTitle((IconHeaderItem)item);
        } else if (holder instanceof HeaderHolder) {
            // HeaderHolder rows show transfer details; their margins are reset to zero before the
            // data is set.
            ViewUtils.setMargin(((HeaderHolder)holder).itemView, R.dimen.zero);
            ((TransferDetailItemView)((HeaderHolder)holder).itemView).setData(((TransferDetailItem)item).data);
        }
    }
}
