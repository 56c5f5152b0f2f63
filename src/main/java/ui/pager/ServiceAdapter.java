/*
 * Binds rows that use a CardTitleViewHolder to their BankInfoDetailItem and forwards card clicks
 * to the adapter's onItemClick callback; other holder types get nothing bound here.
 */
package ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.listitems.BankInfoDetailItem;
import app.list.BaseItemAdapter;
import app.viewholders.CardTitleViewHolder;

import api.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceAdapter extends BaseItemAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object ob = this.currentList.get(i);

        final ItemType item = (ItemType) ob;

        if (holder instanceof CardTitleViewHolder) {
            final CardTitleViewHolder cardTitleViewHolder = (CardTitleViewHolder) holder;
            // The cast throws ClassCastException if a CardTitleViewHolder row holds any other item
            // type.
            cardTitleViewHolder.bind((BankInfoDetailItem) item);

            final class OnClickAction extends Lambda<Unit> implements Function0<Unit> {
                OnClickAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    // onItemClick is read at click time, not bind time, so a callback set after
                    // binding still applies; while it is null, clicks are ignored.
                    Function1<? super ItemType, Unit> function1 = ServiceAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            }
            cardTitleViewHolder.setOnClickCallback(new OnClickAction());
        }
    }
}
