/*
 * Binds the rows of the section screen. Select-input cards show a title and a header and send taps
 * through the inherited onItemClick. Date-time picker rows are filled from their item and given
 * the adapter's onItemSelected. A holder of neither kind gets nothing bound.
 */
package app.sections;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;

import app.listitems.DateTimePickerItem;
import app.listitems.SelectInputViewItem;

import app.viewholders.CardViewHolder;
import app.viewholders.DateSelectedHandler;
import app.viewholders.InputFieldHolder;

import app.views.DateTimePickerWidget;
import app.views.SelectInputView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SectionListAdapter extends BaseItemAdapter {
    /**
     * This is copied into each picker holder at bind time, so a value assigned later reaches only
     * holders bound after that.
     */
    public Function1<? super String, kotlin.Unit> onItemSelected;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object itemType = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(itemType, "currentList[position]");
        ItemType type = (ItemType) itemType;
        // The item is cast to the type each holder expects, so an item paired with the wrong
        // holder throws ClassCastException.
        if (holder instanceof CardViewHolder) {
            final CardViewHolder cardViewHolder = (CardViewHolder) holder;
            SelectInputViewItem it = (SelectInputViewItem) type;
            SelectInputView selectInputView = (SelectInputView) cardViewHolder.itemView;
            selectInputView.setTitle(it.value);
            ((SelectInputView) cardViewHolder.itemView).setHeaderStringResourceId(it.inputType);
            cardViewHolder.setOnClickCallback(new Function0<kotlin.Unit>() {
                @Override
                public final kotlin.Unit invoke() {
                    // onItemClick is read on each tap, unlike onItemSelected, which is copied at
                    // bind.
                    Function1<? super ItemType, kotlin.Unit> function1 = SectionListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(type);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        } else if (holder instanceof InputFieldHolder) {
            final InputFieldHolder inputFieldHolder = (InputFieldHolder) holder;
            DateTimePickerItem it2 = (DateTimePickerItem) type;
            ((DateTimePickerWidget) inputFieldHolder.itemView).setSelectedTime(it2.value);
            ((DateTimePickerWidget) inputFieldHolder.itemView).setSelectedDate(it2.hint);
            ((DateTimePickerWidget) inputFieldHolder.itemView).setOnTimePickerClicked(it2.onPicked);
            ((DateTimePickerWidget) inputFieldHolder.itemView).setMaxDays(0);
            ((DateTimePickerWidget) inputFieldHolder.itemView).setOnDateChangedListener(new DateSelectedHandler(it2, inputFieldHolder));
            inputFieldHolder.onTextChanged = this.onItemSelected;
        }
    }
}
