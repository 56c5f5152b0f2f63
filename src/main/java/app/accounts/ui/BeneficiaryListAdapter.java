/*
 * Binds a list made of a beneficiary header, beneficiary account rows and BIC selection rows,
 * choosing the binding from the holder's runtime class and casting the item at the same position
 * to the matching list-item type. Account rows and BIC rows hand their bound item to the inherited
 * onItemClick callback when tapped. The header row gets no click handling.
 */
package app.accounts.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.ItemType;
import app.list.BaseItemAdapter;
import app.model.IconUrlTextData;
import app.viewholders.BicViewHolder;
import app.viewholders.HeaderHolder2;
import app.viewholders.SingleItemHolder;
import app.listitems.BeneficiaryAccountItem;
import app.listitems.BeneficiaryHeaderItem;
import app.listitems.SelectBicItem;
import app.views.BeneficiaryAccountView;
import app.views.BeneficiaryHeaderView;
import app.ui.subviews.BeneficiaryAccountSubview;
import utils.ViewUtils;

import kotlin.Unit;

public final class BeneficiaryListAdapter extends BaseItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        // Captured by the click callbacks below, so a tap reports the item bound at this moment.
        final ItemType item = (ItemType) obj;
        // Here itemView must be a BeneficiaryHeaderView. The icon data pairs the item's name with
        // its header title, and the subtitle is applied separately through ViewUtils.
        if (holder instanceof HeaderHolder2) {
            ((BeneficiaryHeaderView) holder.itemView).setUrlIconData(new IconUrlTextData(((BeneficiaryHeaderItem) item).name, ((BeneficiaryHeaderItem) item).header.titled.getTitle()));
            ViewUtils.bindSubtitle(holder.itemView, ((BeneficiaryHeaderItem) item).header.subtitle);
        } else if (holder instanceof SingleItemHolder) {
            ((SingleItemHolder) holder).callbacks = (BeneficiaryAccountItem) item;
            BeneficiaryAccountView beneficiaryAccountView = ((BeneficiaryAccountSubview) holder.itemView).getBeneficiaryAccountView();
            BeneficiaryAccountItem mCallbacks = ((SingleItemHolder) holder).callbacks;
            beneficiaryAccountView.setAccountInfo(mCallbacks != null ? mCallbacks.accountNumber : null);
            ((SingleItemHolder) holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Read when the tap happens. A null callback means the tap is ignored.
                    Function1<? super ItemType, Unit> function1 = BeneficiaryListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (holder instanceof BicViewHolder) {
            ((BicViewHolder) holder).bind((SelectBicItem) item);
            ((BicViewHolder) holder).setOnClickCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Function1<? super ItemType, Unit> function1 = BeneficiaryListAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
