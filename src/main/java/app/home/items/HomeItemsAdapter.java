/*
 * Binds home-screen rows in one of two modes fixed at construction. In MODE_MAIN it fills section
 * headers, category rows and menu rows, choosing by holder class. In every other mode it binds
 * only a language-picker footer. Holders not matched for the current mode are left unbound. Each
 * branch casts the item to the type it expects, so the list contents must suit the mode.
 */
package app.home.items;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import app.accounts.ui.RowClickListener;
import app.list.BaseItemAdapter;
import app.listitems.CategoryInfoItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.LanguageWidgetItem;
import app.listitems.MenuItem2;
import app.listitems.MenuItemSeparatedItem;
import app.model.MenuItemData;
import app.viewholders.FooterEdgeViewHolder;
import app.viewholders.HeaderViewHolder;
import app.viewholders.ItemEdgeViewHolder;
import app.viewholders.PlainViewHolder;
import app.ui.subviews.MenuItemSubview;
import app.views.GeneralRowView;
import app.views.LanguageWidget;
import api.ItemType;
import utils.ViewUtils;

public final class HomeItemsAdapter extends BaseItemAdapter {

    /**
     * Set once in the constructor. Only 0 (MODE_MAIN) takes the main branch; any other value, such
     * as 1, takes the footer-only branch.
     */
    public final int mode;

    public static final int MODE_MAIN = 0;

    public HomeItemsAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case MODE_MAIN: {
                ItemType item = getCurrentList().get(position);
                if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                    headerHolder.bind((GeneralHeaderItem) item);
                }
                else if (holder instanceof PlainViewHolder) {
                    PlainViewHolder categoryHolder = (PlainViewHolder) holder;
                    // Category rows get the default vertical margin on each bind, and their view
                    // must be a GeneralRowView.
                    ViewUtils.setVerticalMargin(categoryHolder.itemView, R.dimen.defaultVerticalMargin);
                    CategoryInfoItem categoryItem = (CategoryInfoItem) item;
                    GeneralRowView generalRowView = (GeneralRowView) categoryHolder.itemView;
                    generalRowView.setData(categoryItem.category);
                }
                else if (holder instanceof ItemEdgeViewHolder) {
                    ItemEdgeViewHolder itemHolder = (ItemEdgeViewHolder) holder;
                    ViewUtils.setHorizontalMargin(itemHolder.itemView, R.dimen.defaultSideMargin);
                    ((MenuItemSubview) itemHolder.itemView).setBackgroundColor(Integer.valueOf(R.color.colorWhiteBlue));
                    // The item is fetched a second time here. The null check guards only the data
                    // binding; the click listener below is attached even when the item is null.
                    MenuItemSeparatedItem menuItem = (MenuItemSeparatedItem) getCurrentList().get(position);
                    if (menuItem != null) {
                        MenuItem2<?> menuItemModel = menuItem.menuItem;
                        ((MenuItemSubview) itemHolder.itemView).getMenuItemView().setData(new MenuItemData(
                                menuItemModel.icon,
                                menuItemModel.label,
                                menuItemModel.designData,
                                menuItemModel.notificationsCount,
                                menuItemModel.hasSwitch
                        ));
                        ((MenuItemSubview) itemHolder.itemView).setViewPosition(menuItem.position);
                    }
                    ((MenuItemSubview) itemHolder.itemView).setOnClickListener(new RowClickListener(1, this, menuItem));
                }
                break;
            }
            // Only FooterEdgeViewHolder rows are bound in this mode. The widget receives the
            // item's language list and its selection callback.
            default: {
                ItemType item = getCurrentList().get(position);
                if (holder instanceof FooterEdgeViewHolder) {
                    FooterEdgeViewHolder footerHolder = (FooterEdgeViewHolder) holder;
                    LanguageWidgetItem languageItem = (LanguageWidgetItem) item;
                    LanguageWidget languageWidget = (LanguageWidget) footerHolder.itemView;
                    languageWidget.setItems(languageItem.languages);
                    languageWidget.setOnLanguageSelected(languageItem.onLanguageSelected);
                }
            }
        }
    }

}
