/*
 * Binds the QuickPay default-account list, which has an add row and an info row showing the chosen
 * account's title, subtitle and start icon. onBindViewHolder picks a branch by holder type and
 * casts the item at that position to the matching model. It then applies margins and content and
 * installs a click callback. Both rows send clicks to the single shared onDetailsClick hook, which
 * callers set on the adapter.
 */
package app.quickpay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;
import app.listitems.AddItem;
import app.listitems.QuickpayDefaultAccountItem;
import app.model.IconTextExtraIconData;
import app.model.Titles;
import app.ui.BaseCustomView;
import app.ui.StartIconTextsView;
import app.viewholders.AddItemHolder;
import app.viewholders.InfoHolder;
import app.textfield.SelectQuickPayDefaultAccountField;
import utils.ViewUtils;
import app.widgets.ClickableViewHolder;

import api.ItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsAdapter extends BaseItemAdapter {
    /**
     * Optional click hook that is read when a row is clicked, not when it is bound, so setting or
     * replacing it later still affects rows already on screen; while it is null, clicks do
     * nothing.
     */
    public Function0<Unit> onDetailsClick;

    @Override // app.list.BaseItemAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object value = items.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "currentList[position]");
        // The holder's view type must match this item: an AddItemHolder expects an AddItem and an
        // InfoHolder a QuickpayDefaultAccountItem, or the casts below throw ClassCastException.
        ItemType item = (ItemType) value;

        ClickableViewHolder clickableHolder;
        Function0<Unit> callback;
        if (holder instanceof AddItemHolder) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // The add row gets both horizontal and top margins, while the info row below gets only
            // a top margin.
            ViewUtils.setHorizontalMargin(itemView, com.teltevo.vtbarmenia.R.dimen.defaultEdgeMargin);
            View itemView1 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView1, "holder.itemView");
            ViewUtils.setTopMargin(itemView1, com.teltevo.vtbarmenia.R.dimen.defaultTopMargin);

            AddItemHolder addHolder = (AddItemHolder) holder;
            clickableHolder = addHolder;
            addHolder.bindAddItem((AddItem) item);
            callback = () -> {
                Function0<Unit> onClick = this.onDetailsClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            };
        } else if (holder instanceof InfoHolder) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            ViewUtils.setTopMargin(itemView, com.teltevo.vtbarmenia.R.dimen.defaultTopMargin);
            InfoHolder infoHolder = (InfoHolder) holder;
            clickableHolder = infoHolder;
            infoHolder.model = (QuickpayDefaultAccountItem) item;
            // The info holder's itemView must be a SelectQuickPayDefaultAccountField; the title,
            // subtitle and icon each go to its container view.
            BaseCustomView containerView = ((SelectQuickPayDefaultAccountField) clickableHolder.itemView).getContainerView();
            QuickpayDefaultAccountItem infoItem = infoHolder.model;
            Integer startIcon = null;
            // Each field is read through a null-safe chain, so a missing model, account or titles
            // passes null to the setter instead of failing, which leaves that field empty.
            IconTextExtraIconData account1 = infoItem != null ? infoItem.account : null;
            Titles titles1 = account1 != null ? account1.titles : null;
            containerView.setTitle(titles1 != null ? titles1.title : null);
            BaseCustomView subtitleContainer = ((SelectQuickPayDefaultAccountField) clickableHolder.itemView).getContainerView();
            QuickpayDefaultAccountItem item2 = infoHolder.model;
            IconTextExtraIconData account2 = item2 != null ? item2.account : null;
            Titles titles = account2 != null ? account2.titles : null;
            subtitleContainer.setSubtitle(titles != null ? titles.subtitle : null);
            StartIconTextsView iconContainer = ((SelectQuickPayDefaultAccountField) clickableHolder.itemView).getContainerView();
            QuickpayDefaultAccountItem accountItem = infoHolder.model;
            if (accountItem != null) {
                IconTextExtraIconData account3 = accountItem.account;
                if (account3 != null) {
                    startIcon = account3.icon;
                }
            }
            iconContainer.setStartIcon(startIcon);
            callback = () -> {
                Function0<Unit> onClick = this.onDetailsClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            };
        } else {
            // Any other holder type is left unbound and gets no click callback.
            return;
        }
        clickableHolder.setOnClickCallback(callback);
    }
}
