/*
 * Binds two kinds of rows in a single list. Calendar rows get their event dates and two forwarding
 * listeners. Event rows get their data plus a click action that sends the row's item to the
 * adapter's onItemClick.
 */
package app.transfers.items;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.list.BaseItemAdapter;

import app.listitems.EventInfoItem;
import app.listitems.SelraLixItem;

import kotlin.Unit;

import app.viewholders.CustomerDetailsDateListener;
import app.viewholders.DateRangeViewHolder3;
import app.viewholders.DateSelectedHandler2;
import app.viewholders.FinancialEventViewHolder;

import app.ui.EventInfoView;
import app.calendar.CalendarView;

public final class MixedItemAdapter extends BaseItemAdapter {
    /**
     * Stored on each calendar holder as onEndChanged, and triggered through the calendar's button
     * selection.
     */
    public Function1<? super String, Unit> buttonSelectedListener;
    /**
     * Stored on each calendar holder as onStartChanged, and triggered through the calendar's
     * selected-date change.
     */
    public Function1<? super String, Unit> dateSelectedListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder type alone decides the branch, and the item at i is cast to match it; other
        // holder types are left unbound.
        if (holder instanceof DateRangeViewHolder3) {
            DateRangeViewHolder3 dateRangeViewHolder = (DateRangeViewHolder3) holder;
            SelraLixItem selraLixItem = (SelraLixItem) this.items.get(i);
            // A null item skips the data step, but the listeners below are still attached.
            if (selraLixItem != null) {
                ((CalendarView) dateRangeViewHolder.itemView).setEvents(selraLixItem.dates);
            }
            // The listeners are copied at bind time, so assigning a new one later only reaches
            // rows bound after that.
            dateRangeViewHolder.onStartChanged = this.dateSelectedListener;
            ((CalendarView) dateRangeViewHolder.itemView).setOnSelectedDateChanged(new CustomerDetailsDateListener(dateRangeViewHolder));
            dateRangeViewHolder.onEndChanged = this.buttonSelectedListener;
            ((CalendarView) dateRangeViewHolder.itemView).setOnButtonSelected(new DateSelectedHandler2(dateRangeViewHolder));
        } else if (holder instanceof FinancialEventViewHolder) {
            FinancialEventViewHolder financialEventViewHolder = (FinancialEventViewHolder) holder;
            EventInfoItem eventInfoItem = (EventInfoItem) this.items.get(i);
            if (eventInfoItem != null) {
                ((EventInfoView) financialEventViewHolder.itemView).setData(eventInfoItem.eventInfo);
            }
            // Forwards a click on the event to the adapter's item click listener
            final class ItemClickAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    BaseItemAdapter adapter = MixedItemAdapter.this;
                    Function1 onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        // The position captured at bind time is read when the click happens; a
                        // null item at that index throws at the check below.
                        Object obj = adapter.items.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
                        onItemClick.invoke(obj);
                    }
                    return Unit.INSTANCE;
                }

                ItemClickAction() {
                    super(0);
                }
            }
            ItemClickAction clickAction = new ItemClickAction();
            ((EventInfoView) financialEventViewHolder.itemView).setOnClick(clickAction);
        }
    }
}
