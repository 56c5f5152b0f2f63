/*
 * Binds statement-period rows and sends taps back to the owner. For each BasicHolder row, the
 * item's position and description are put into the EstatementPeriodSubview. A click callback is
 * attached that hands the item to whatever onItemClick the owner set. FentetixFragment sets that
 * listener so a tap starts a download of the statement.
 */
package app.fentetix;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;
import app.listitems.EstatementSeparatedItem;
import app.model.GeneralInfoData;
import app.model.Titles;
import app.ui.subviews.EstatementPeriodSubview;
import app.viewholders.BasicHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FentetixAdapter extends BaseItemAdapter {
    @Override // app.list.BaseItemAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.currentList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        // Declared final so the local click class below can capture the item of this bind.
        final ItemType itemType = (ItemType) obj;
        // Only BasicHolder rows are bound and other holder types are left as they are. Inside, the
        // item is cast without a check, so a BasicHolder at a position holding another ItemType
        // throws ClassCastException.
        if (holder instanceof BasicHolder) {
            BasicHolder basicHolder = (BasicHolder) holder;
            EstatementSeparatedItem item = (EstatementSeparatedItem) itemType;
            ((EstatementPeriodSubview) basicHolder.itemView).setViewPosition(item.position);
            ((EstatementPeriodSubview) basicHolder.itemView).getInfoView().setData(new GeneralInfoData(new Titles(item.statement.getDescription(), null), null));

            // Forwards a click on the row to the adapter's item listener.
            final class OnClickAction extends Lambda<Unit> implements Function0<Unit> {
                public OnClickAction() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public final Unit invoke() {
                    // The listener is read when the click happens, not at bind time, so a listener
                    // set after binding is still used. A null listener turns the click into a
                    // no-op.
                    Function1<? super ItemType, Unit> onItemClick = FentetixAdapter.this.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(itemType);
                    }
                    return Unit.INSTANCE;
                }
            }
            basicHolder.setOnClickCallback(new OnClickAction());
        }
    }
}
