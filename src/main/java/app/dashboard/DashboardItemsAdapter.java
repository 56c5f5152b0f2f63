/*
 * Binds the dashboard's mixed item list, choosing what to do by the concrete class of the view
 * holder. The item at the same position is cast to the type that holder expects, so a mismatch
 * throws ClassCastException. Nested lists (ad stories, consolidated balances, products) get their
 * own inner adapters. Click handlers are small Lambda classes that read onPrimaryAction,
 * onSecondaryAction and onBannerClick only when invoked, so those fields can be set or replaced
 * after binding.
 */
package app.dashboard;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.ItemType;

import app.list.BaseItemAdapter;
import app.listitems.AccountBalanceNavigationItem;
import app.listitems.AdvertisementsItem;
import app.listitems.ConsolidatedBalancesItem;
import app.listitems.CurrencyConverterItem;
import app.listitems.EmptyItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.GroupsWidgetItem;
import app.listitems.MyProductsWidgetItem;
import app.listitems.PfmWidgetItem;
import app.listitems.TemplatesWidgetItem;
import app.viewholders.AdvertisementHolder;
import app.viewholders.BudgetViewHolder;
import app.viewholders.ConsolidatedBalancesViewHolder;
import app.viewholders.CurrencyConverterViewHolder;
import app.viewholders.DashboardMarginViewHolder;
import app.viewholders.GroupViewHolder;
import app.viewholders.HeaderViewHolder;
import app.viewholders.MyProductsViewHolder;
import app.viewholders.PendingAuthButtonItem;
import app.viewholders.SectionCardViewHolder;
import app.viewholders.FromCurrencyPickClickAction;
import app.viewholders.ToCurrencyPickClickAction;
import app.viewholders.SpacingItemDecoration;
import app.viewholders.TemplateHolder;
import app.views.PendingForAuthButton;
import app.views.PendingTransactionsButton;
import app.views.PfmTabsView;

import kotlin.Unit;

import com.teltevo.nativeapp.data.models.constants.WidgetType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.ConsolidatedBalancesData;
import com.teltevo.nativeapp.subviews.currency_converter.VTBCurrencyConverter;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import utils.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

public final class DashboardItemsAdapter extends BaseItemAdapter {

    /**
     * A single balances adapter, made once and shared by every consolidated-balances holder; both
     * of its click handlers do nothing.
     */
    public final MenuAdapter balancesAdapter;
    /**
     * Read by the click lambdas at click time. A null field makes that click do nothing.
     */
    public Function0<Unit> onPrimaryAction, onSecondaryAction, onBannerClick;
    public Function1<? super AccountBalanceNavigationItem, Unit> onItemSelected;

    /**
     * Kept across binds and replaced only when an item brings a different stories list object.
     */
    public AdStoriesAdapter advertisementsAdapter;

    public DashboardItemsAdapter() {
        super();
        this.balancesAdapter = new MenuAdapter(NoOpKitClickHandler.INSTANCE, NoOpAccountClickHandler.INSTANCE);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each branch below casts this to the item type its holder expects.
        Object objectItem = this.currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(objectItem, "currentList[position]");
        ItemType itemType = (ItemType) objectItem;

        // Holder classes are tested in this order. A holder matching none of them is left
        // untouched.
        if (holder instanceof AdvertisementHolder) {
            final AdvertisementHolder advertisementHolder = (AdvertisementHolder) holder;
            // The ad adapter is made again whenever the item brings another stories list, with
            // the holder bound now as the one that opens them.
            if (advertisementsAdapter == null || advertisementsAdapter.ads != ((AdvertisementsItem) itemType).stories) {
                // Compared by reference, so an equal list in a new object still causes a rebuild.
                // Until a rebuild, story taps use the context of the holder bound when this
                // adapter was made.
                advertisementsAdapter = new AdStoriesAdapter(
                        ((AdvertisementsItem) itemType).stories,
                        new AdStoryOpenAction(holder)
                );
            }
            AdStoriesAdapter adapter = advertisementsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("advertisementsAdapter");
                throw null;
            }
            // The holder keeps its own reference to the adapter besides the one set on its
            // RecyclerView.
            advertisementHolder.adapter = adapter;
            ((RecyclerView) advertisementHolder.itemView).setAdapter(adapter);
            // Spacing is added only when the RecyclerView has no decoration yet, so rebinding a
            // recycled view does not stack margins.
            if (((RecyclerView) advertisementHolder.itemView).getItemDecorationCount() == 0) {
                int sideMargin = advertisementHolder.itemView.getResources()
                        .getDimensionPixelSize(R.dimen.generalRecyclerViewSideMargin);
                int cardSpace = advertisementHolder.itemView.getResources()
                        .getDimensionPixelSize(R.dimen.advertisementsHorizontalRecyclerViewCardSpace);
                ((RecyclerView) advertisementHolder.itemView).addItemDecoration(new SpacingItemDecoration(cardSpace, sideMargin, advertisementHolder));
            }
            Number number = R.attr.dashboardActionBarBackgroundColor;
            if (number != null) {
                int intValue = number.intValue();
                View itemView = advertisementHolder.itemView;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // Resolves the theme attribute through the item view's context, so the background
                // follows the current theme.
                itemView.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue));
            }

        } else if (holder instanceof DashboardMarginViewHolder) {
            final DashboardMarginViewHolder view = (DashboardMarginViewHolder) holder;
            final PendingAuthButtonItem pendingBtnItem = (PendingAuthButtonItem) itemType;

            ((PendingTransactionsButton) view.itemView).setTitle(pendingBtnItem.details.title);
            ((PendingTransactionsButton) view.itemView).setSubtitle(pendingBtnItem.details.subTitle);
            // Reads onBannerClick when the banner is tapped, so a handler set after binding still
            // takes effect.
            final class BannerClickAction extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    if (onBannerClick != null) {
                        onBannerClick.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public BannerClickAction() {
                    super(0);
                }
            }
            // A fresh callback object is built and set on every bind.
            view.setOnClickCallback(new BannerClickAction());

        } else if (holder instanceof HeaderViewHolder) {
            GeneralHeaderItem generalHeaderItem = (GeneralHeaderItem) itemType;
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(generalHeaderItem);

        } else if (holder instanceof ConsolidatedBalancesViewHolder) {
            ConsolidatedBalancesItem item = (ConsolidatedBalancesItem) itemType;
            // Items go onto the shared balances adapter before it is attached, so every
            // consolidated-balances holder shows the data bound most recently.
            balancesAdapter.setItems2(ConsolidatedBalancesData.Companion.toRecyclerItems(item.data));
            if (balancesAdapter != null) {
                ((ConsolidatedBalancesViewHolder) holder).getRecyclerView().setAdapter(balancesAdapter);
            }
        } else if (holder instanceof MyProductsViewHolder) {
            MyProductsViewHolder productsViewHolder = (MyProductsViewHolder) holder;
            MyProductsWidgetItem productsItem = (MyProductsWidgetItem) itemType;
            List<AccountModel> accounts = productsItem.accounts;
            // The holder stores the list even when it is null. The inner adapter is refreshed only
            // for a non-null list, so a null list leaves the earlier rows on screen.
            productsViewHolder.accounts = accounts;
            if (accounts != null) {
                AccountsAdapter accountsAdapter = productsViewHolder.adapter;
                // This is the same list object the holder's AccountsAdapter reads. Clearing and
                // refilling it, then calling notifyDataSetChanged, rebinds every product row.
                accountsAdapter.accounts.clear();
                accountsAdapter.accounts.addAll(accounts);
                accountsAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof CurrencyConverterViewHolder) {
            CurrencyConverterViewHolder converterViewHolder = (CurrencyConverterViewHolder) holder;
            // The three exchange rates go to the converter view, and each currency picker gets its
            // own click action built around this item.
            CurrencyConverterItem converterItem = (CurrencyConverterItem) itemType;
            ((VTBCurrencyConverter) converterViewHolder.itemView).setBaseExchangeRate(converterItem.baseExchangeRate);
            ((VTBCurrencyConverter) converterViewHolder.itemView).setFromExchangeRate(converterItem.fromExchangeRate);
            ((VTBCurrencyConverter) converterViewHolder.itemView).setToExchangeRate(converterItem.toExchangeRate);
            ((VTBCurrencyConverter) converterViewHolder.itemView).setOnSelectFromCurrencyClickListener(new FromCurrencyPickClickAction(converterItem));
            ((VTBCurrencyConverter) converterViewHolder.itemView).setOnSelectToCurrencyClickListener(new ToCurrencyPickClickAction(converterItem));
        } else if (holder instanceof BudgetViewHolder) {
            BudgetViewHolder budgetHolder = (BudgetViewHolder) holder;
            final PfmWidgetItem pfmItem = (PfmWidgetItem) itemType;
            ((PfmTabsView) budgetHolder.itemView).setData(pfmItem.pfmData);
            // Budget taps go to onPrimaryAction, read when tapped; a null field means nothing
            // happens.
            final class PrimaryActionClick extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    if (onPrimaryAction != null) {
                        onPrimaryAction.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public PrimaryActionClick() {
                    super(0);
                }
            }
            budgetHolder.onBudgetClick = new PrimaryActionClick();
            // Expenses taps go to onSecondaryAction in the same way.
            final class SecondaryActionClick extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    if (onSecondaryAction != null) {
                        onSecondaryAction.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public SecondaryActionClick() {
                    super(0);
                }
            }
            budgetHolder.onExpensesClick = new SecondaryActionClick();
        } else if (holder instanceof SectionCardViewHolder) {
            SectionCardViewHolder cardViewHolder = (SectionCardViewHolder) holder;
            // The cast only checks that the item is an EmptyItem. The card title comes from
            // WidgetType.APPLICATIONS instead.
            EmptyItem emptyItem = (EmptyItem) itemType;
            PendingForAuthButton card = ((PendingForAuthButton) cardViewHolder.itemView);
            card.setTitle(WidgetType.APPLICATIONS.getTitle());
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            GroupsWidgetItem groupItem = (GroupsWidgetItem) itemType;
            groupHolder.bindState(groupItem);
            // The top margin is reapplied on every bind from the dashboardHeaderTopMargin
            // dimension, the same as for templates below.
            ViewUtils.setTopMargin(groupHolder.itemView, R.dimen.dashboardHeaderTopMargin);
        } else if (holder instanceof TemplateHolder) {
            TemplateHolder templateHolder = (TemplateHolder) holder;
            TemplatesWidgetItem templateItem = (TemplatesWidgetItem) itemType;
            templateHolder.bindTemplate(templateItem);
            ViewUtils.setTopMargin(templateHolder.itemView, R.dimen.dashboardHeaderTopMargin);
        }
    }
}
