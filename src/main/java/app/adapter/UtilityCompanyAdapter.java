/*
 * Binds rows of the shared item list to their view holders. Only rows shown in a
 * CardTitleViewHolder are handled: the item is bound as a BankInfoDetailItem and gets a click
 * callback. The callback reads the adapter's onItemClick handler when the click happens, not at
 * bind time, so a handler set after binding is still used.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;
import app.listitems.BankInfoDetailItem;
import app.viewholders.CardTitleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UtilityCompanyAdapter extends BaseItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ItemType itemType = (ItemType) obj;
        // Holders of other types are left as they are; the cast below requires every item shown in
        // a CardTitleViewHolder to be a BankInfoDetailItem.
        if (holder instanceof CardTitleViewHolder) {
            CardTitleViewHolder viewHolder = (CardTitleViewHolder) holder;
            viewHolder.bind((BankInfoDetailItem) itemType);
            // Forwards a click on the card to the adapter's item listener
            final class ClickAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Function1<? super ItemType, Unit> handler = UtilityCompanyAdapter.this.onItemClick;
                    // A null handler makes the click do nothing; Unit is returned because the
                    // callback is a Kotlin Function0.
                    if (handler != null) {
                        handler.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }

                public ClickAction() {
                    super(0);
                }
            }
            viewHolder.setOnClickCallback(new ClickAction());
        }
    }
}
