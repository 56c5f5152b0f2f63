/*
 * Binds each row of the bill payment list to its view holder by testing the holder's concrete
 * class and casting the item at that position to the matching list-item type. Rows that can be
 * tapped get a click callback that hands the bound item to the adapter's onItemClick. The
 * customer-details row passes changes to its list on to onListChanged. Both callbacks are read
 * when they fire, not when the row is bound, so they can be set after binding, and a null callback
 * turns the tap or change into a no-op.
 */
package billpayment;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TitleSubtitleData;

import java.util.List;

import api.ItemType;
import app.widgets.ClickableViewHolder;
import app.viewholders.AccountHolder;
import app.viewholders.AmountInputViewHolder;
import app.viewholders.CustomerDetailsViewHolder;
import app.viewholders.DateInputViewHolder;
import app.viewholders.DateRangeViewHolder;
import app.viewholders.HeaderViewHolder;
import app.viewholders.HintedInputViewHolder;
import app.viewholders.OptionViewHolder;
import app.viewholders.SelectableAccountHolder;
import app.viewholders.SelectorViewHolder;
import app.viewholders.TextFieldHolder;
import app.viewholders.TextFieldViewHolder;
import app.viewholders.TextInputViewHolder2;
import app.viewholders.TitleHolder;
import app.viewholders.UtilityServiceViewHolder;
import app.listitems.AmountInputItem;
import app.listitems.BillPaymentDetailsItem;
import app.listitems.DateRangePickerItem;
import app.listitems.DropDownItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.IconHeaderItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectAccountItem;
import app.listitems.SelectDateItem;
import app.listitems.SelectFrequencyOptionItem;
import app.listitems.SelectableAccountItem;
import app.listitems.TemplateSwitchItem;
import app.listitems.TextInputItem;
import app.listitems.TransferExchangeRateItem;
import app.listitems.UtilitySeparatedItem;
import app.list.BaseItemAdapter;
import app.textfield.BillPaymentDetailsField;
import app.ui.subviews.UtilityServiceSubview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentAdapter extends BaseItemAdapter {
    /**
     * Receives the customer-details list when that row's bottom button fires; while null, those
     * events are dropped.
     */
    public Function1<? super List<TitleSubtitleData>, Unit> onListChanged;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object currentItem = currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
        // Final so the click callbacks below hand back the item from this bind, even after the
        // holder is recycled and bound again.
        final ItemType item = (ItemType)currentItem;
        if (holder instanceof UtilityServiceViewHolder) {
            // Service rows get their separator position first, then the company data, both from
            // the same UtilitySeparatedItem.
            UtilityServiceSubview view = (UtilityServiceSubview)((UtilityServiceViewHolder)holder).itemView;
            view.setViewPosition(((UtilitySeparatedItem)item).position);
            view.getUtilityServiceView().setData(((UtilitySeparatedItem)item).service);
            ((ClickableViewHolder)holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // onItemClick is read at tap time, so a listener installed after binding is
                    // still reached.
                    Function1 function1 = onItemClick;
                    if(function1!=null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).bind((GeneralHeaderItem)item);
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder)holder).bindTitle((IconHeaderItem)item);
        } else if (holder instanceof AmountInputViewHolder) {
            ((AmountInputViewHolder)holder).bind((AmountInputItem)item);
        } else if (holder instanceof AccountHolder) {
            ((AccountHolder)holder).bind((SelectAccountItem)item);
            ((ClickableViewHolder)holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    Function1 function1 = onItemClick;
                    if(function1!=null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2)holder).bindTextInput((TextInputItem)item);
        } else if (holder instanceof OptionViewHolder) {
            ((OptionViewHolder)holder).bind((RadioButtonPickerItem)item);
        } else if (holder instanceof DateRangeViewHolder) {
            ((DateRangeViewHolder)holder).bind((DateRangePickerItem)item);
        } else if (holder instanceof SelectorViewHolder) {
            ((SelectorViewHolder)holder).bind((DropDownItem)item);
            ((ClickableViewHolder)holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    Function1 function1 = onItemClick;
                    if(function1!=null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof TextFieldHolder) {
            ((TextFieldHolder)holder).bindTextField((TemplateSwitchItem)item);
        } else if (holder instanceof TextFieldViewHolder) {
            ((TextFieldViewHolder)holder).bind((SelectFrequencyOptionItem)item);
            ((ClickableViewHolder)holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    Function1 function1 = onItemClick;
                    if(function1!=null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof DateInputViewHolder) {
            ((DateInputViewHolder)holder).bind((SelectDateItem)item);
        } else if (holder instanceof CustomerDetailsViewHolder) {
            ((CustomerDetailsViewHolder)holder).detailsModel = (BillPaymentDetailsItem)item;
            // The model is stored on the holder before the view is filled, so the holder keeps the
            // item it shows. The details view then receives that model's details list.
            BillPaymentDetailsItem detailsModel = ((CustomerDetailsViewHolder)holder).detailsModel;
            ((BillPaymentDetailsField)((CustomerDetailsViewHolder)holder).itemView).getContainerView().setData(detailsModel != null ? detailsModel.details : null);
            ((CustomerDetailsViewHolder)holder).onListChanged = new Function1<List<TitleSubtitleData>, Unit>() {
                @Override
                public final Unit invoke(List<TitleSubtitleData> it) {
                    Function1<? super List<TitleSubtitleData>, Unit> function1 = onListChanged;
                    if(function1!=null) {
                        function1.invoke(it);
                    }
                    return Unit.INSTANCE;
                }
            };
            ((BillPaymentDetailsField)((CustomerDetailsViewHolder)holder).itemView).getContainerView().setBottomButtonClickListener(((CustomerDetailsViewHolder)holder).onListChanged);
        } else if (holder instanceof SelectableAccountHolder) {
            ((SelectableAccountHolder)holder).bind((SelectableAccountItem)item);
            ((ClickableViewHolder)holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    Function1 function1 = onItemClick;
                    if(function1!=null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof HintedInputViewHolder) {
            ((HintedInputViewHolder)holder).bind((TransferExchangeRateItem)item);
        }
    }
}
