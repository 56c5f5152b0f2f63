/*
 * RecyclerView adapter for the settings list. onCreateViewHolder delegates to
 * Flows.createViewHolder by view type, and onBindViewHolder chooses how to bind by holder class.
 * Menu rows get their item bound and either a switch listener or a click listener. Info cards get
 * an icon, title and value plus a click callback, and header rows get a text alignment, title and
 * subtitle. Card clicks reach clickListener with the item's identifier, and switch changes reach
 * the separately assigned selectionListener.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import api.BaseItem;

import app.branch.BranchClickListener;
import app.list.GenericItemAdapter;
import app.listitems.InfoCardItem;
import app.listitems.MenuItem2;
import app.observers2.ExtraIconClickHandler;
import app.viewholders.ButtonHolder;
import app.viewholders.MenuItemHolder;
import app.viewholders.SimpleTitleSubtitleItem;
import app.viewholders.SubtitleColorHolder;
import app.ui.MenuItemView;
import app.views.AppVersionHeaderStyle;
import app.views.CardInfoItemView;

import com.teltevo.vtbarmenia.R;

import model.ItemId;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.Flows;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;

public final class SettingsAdapter<T extends ItemId> extends GenericItemAdapter<T> {
    public final ArrayList<BaseItem<T>> items2;
    public final Function1<T, Unit> clickListener;
    /**
     * Null until a caller assigns it; CheckedChangeListener checks for null before calling it.
     */
    public Function2<? super T, ? super Boolean, Unit> selectionListener;

    public SettingsAdapter(ArrayList<BaseItem<T>> itemList, Function1<? super T, Unit> listener) {
        super(itemList, listener);
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items2 = itemList;
        // Keeps its own references to the list and listener that are also handed to the
        // superclass; binding reads items by position from items2.
        this.clickListener = (Function1<T, Unit>) (Function1) listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return Flows.createViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof MenuItemHolder) {
            // The item at this position must be a MenuItem2 whenever the view type produced a
            // MenuItemHolder; otherwise the cast throws ClassCastException.
            MenuItem2 item = (MenuItem2) this.items2.get(position);
            MenuItemHolder menuItemHolder = (MenuItemHolder) holder;
            menuItemHolder.bind(item);
            // Padding is applied on every bind, so recycled views get it too.
            ViewUtils.setVerticalPadding(menuItemHolder.itemView, R.dimen.menuItemVerticalPadding);
            View itemView;
            View.OnClickListener onClickListener;
            // Rows with a switch get the switch listener and an icon click handler; the rest
            // clear the switch listener so a recycled view does not keep a stale one.
            if (item.hasSwitch) {
                ((MenuItemView) menuItemHolder.itemView).setOnCheckedChangeListener(new CheckedChangeListener(this, position));
                itemView = (MenuItemView) menuItemHolder.itemView;
                onClickListener = new ExtraIconClickHandler(15, holder);
            } else {
                ((MenuItemView) menuItemHolder.itemView).setOnCheckedChangeListener(null);
                itemView = (MenuItemView) menuItemHolder.itemView;
                onClickListener = new BranchClickListener(position, 3, this);
            }
            // Set on both paths, replacing any click listener left from an earlier bind of this
            // view.
            itemView.setOnClickListener(onClickListener);
        }
        if (holder instanceof ButtonHolder) {
            ButtonHolder buttonHolder = (ButtonHolder) holder;
            InfoCardItem infoCardItem = (InfoCardItem) this.items2.get(position);
            // A null item skips filling the card, but the click callback is still attached below.
            if (infoCardItem != null) {
                ((CardInfoItemView) buttonHolder.itemView).setIconDrawable(infoCardItem.iconRes);
                ((CardInfoItemView) buttonHolder.itemView).setTitle(infoCardItem.label);
                ((CardInfoItemView) buttonHolder.itemView).setValue(infoCardItem.text);
            }

            final class ClickAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    SettingsAdapter adapter = SettingsAdapter.this;
                    // position is captured at bind time, so the click reports the identifier of
                    // the item at that index when the click happens.
                    adapter.clickListener.invoke(((BaseItem) adapter.items2.get(position)).identifier);
                    return Unit.INSTANCE;
                }

                public ClickAction() {
                    super(0);
                }
            }

            buttonHolder.setOnClickCallback(new ClickAction());
        }
        if (holder instanceof SubtitleColorHolder) {
            SubtitleColorHolder subtitleColorHolder = (SubtitleColorHolder) holder;
            ((AppVersionHeaderStyle) subtitleColorHolder.itemView).setTextAlignment(Integer.valueOf(4));
            SimpleTitleSubtitleItem simpleTitleSubtitleItem = (SimpleTitleSubtitleItem) this.items2.get(position);
            // A null entry leaves the earlier title and subtitle on a recycled view.
            if (simpleTitleSubtitleItem != null) {
                ((AppVersionHeaderStyle) subtitleColorHolder.itemView).setTitle(simpleTitleSubtitleItem.payload.title);
                ((AppVersionHeaderStyle) subtitleColorHolder.itemView).setSubtitle(simpleTitleSubtitleItem.payload.subTitle);
            }
        }
    }
}
