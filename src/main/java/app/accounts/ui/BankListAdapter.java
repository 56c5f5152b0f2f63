/*
 * Fills recycled rows of a list that mixes text inputs, a solid button, headers, a country
 * drop-down and bank BIC info rows, choosing how to bind from the runtime class of the view
 * holder. The item stored at the same position in currentList is cast to the list-item type paired
 * with that holder class, so the holder and the item at a position must agree or the cast throws
 * ClassCastException. The button, drop-down and BIC rows pass their bound item to the inherited
 * onItemClick callback when tapped. That callback may be null, and then taps do nothing.
 */
package app.accounts.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.ItemType;
import app.list.BaseItemAdapter;
import app.model.GeneralInfoData;
import app.model.Titles;
import app.viewholders.BothMarginsViewHolder;
import app.viewholders.HeaderViewHolder;
import app.viewholders.SimpleViewHolder;
import app.viewholders.SolidButtonViewHolder;
import app.viewholders.TextInputViewHolder2;
import app.listitems.BicInfoSeparatedItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.SelectBicCountryItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;
import app.textfield.DropDownField;
import app.ui.subviews.BicInfoSubview;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;

/**
 * Uses currentList and onItemClick inherited from BaseItemAdapter and defines only the binding
 * step.
 */
public final class BankListAdapter extends BaseItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry at this position makes the following null check throw before any binding
        // happens.
        Object obj = this.currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        // Declared final so the click callbacks below can capture it, so a tap reports the item
        // bound here, not whatever later occupies this position.
        final ItemType item = (ItemType) obj;
        // The branches are tested in order and at most one runs. A holder of any other class is
        // left unbound.
        if (holder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2) holder).bindTextInput((TextInputItem) item);
        } else if (holder instanceof SolidButtonViewHolder) {
            SolidButtonViewHolder solidButtonViewHolder = (SolidButtonViewHolder) holder;
            solidButtonViewHolder.bindState((SolidButtonItem) item);
            // A new callback is installed on every bind, capturing the current item.
            solidButtonViewHolder.setOnClickCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // onItemClick is read when the tap happens, not at bind time, so a listener
                    // assigned or cleared after binding still takes effect. When it is null the
                    // tap is dropped, and Unit.INSTANCE is returned only to satisfy Function0.
                    Function1<? super ItemType, Unit> function1 = BankListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((GeneralHeaderItem) item);
        } else if (holder instanceof BothMarginsViewHolder) {
            // For this holder, itemView must be a DropDownField. Its error text, header string
            // resource and selected country all come from the item.
            SelectBicCountryItem selectBicCountryItem = (SelectBicCountryItem) item;
            ((DropDownField) holder.itemView).setErrorText(selectBicCountryItem.errorMessage);
            ((DropDownField) holder.itemView).getContainerView().setHeaderStringResourceId(selectBicCountryItem.titleRes);
            ((DropDownField) holder.itemView).getContainerView().setSelectedItem(selectBicCountryItem.country);
            ((BothMarginsViewHolder) holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Function1<? super ItemType, Unit> function1 = BankListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof SimpleViewHolder) {
            // For this holder, itemView must be a BicInfoSubview. The arrow icon, its tint and its
            // size are fixed resources, while the row position and the bank data come from the
            // item.
            BicInfoSeparatedItem bicInfoItem = (BicInfoSeparatedItem) item;
            ((BicInfoSubview) holder.itemView).getInfoView().setIcon(R.drawable.ic_arrow_right);
            ((BicInfoSubview) holder.itemView).getInfoView().setArrowTintColor(R.color.colorSilverGrey);
            ((BicInfoSubview) holder.itemView).getInfoView().setIconSize(R.dimen.searchBicArrowSize);
            ((BicInfoSubview) holder.itemView).setViewPosition(bicInfoItem.position);
            // A missing bank name becomes an empty title instead of being passed on as null. The
            // BIC code and bank country are passed exactly as the model returns them.
            String bankName = bicInfoItem.bic.getBankName();
            ((BicInfoSubview) holder.itemView).getInfoView()
                    .setData(new GeneralInfoData(new Titles(bankName == null ? "" : bankName,
                    bicInfoItem.bic.getBicCode()), bicInfoItem.bic.getBankCountry()));
            ((SimpleViewHolder) holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Function1<? super ItemType, Unit> function1 = BankListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
