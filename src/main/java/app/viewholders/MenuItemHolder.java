/*
 * Shows one menu entry in a MenuItemView. The constructor fixes the icon sizes, card radius, start
 * margin and border spacing, and makes the bottom border visible. bind copies a MenuItem2's icon,
 * label, design data, notification count and switch flag into the view and sets its checked state
 * from expanded. It then adjusts margins and the border according to the item's position.
 */
package app.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import model.ItemId;
import app.listitems.MenuItem2;
import app.model.MenuItemData;
import app.ui.MenuItemView;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.ViewUtils;

public final class MenuItemHolder extends ClickableViewHolder<MenuItemView> {
    public MenuItemHolder(@NotNull ViewGroup parent) {
        super(new MenuItemView(parent.getContext()));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        ((MenuItemView) itemView).setIconCardSize(R.dimen.menuItemIconSize);
        ((MenuItemView) itemView).setIconImageSize(R.dimen.menuItemIconImageSize);
        ViewUtils.setStartMargin(itemView, R.dimen.defaultSideMargin);
        ((MenuItemView) itemView).setMarginFromBorder(R.dimen.menuItemBottomMargin);
        ((MenuItemView) itemView).setIconCardRadius(R.dimen.menuItemIconCardRadius);
        ((MenuItemView) itemView).setBottomBorderVisible(true);
    }

    /**
     * A null item leaves the view unchanged.
     */
    public final void bind(@Nullable MenuItem2<? extends ItemId> menuItem2) {
        if (menuItem2 != null) {
            MenuItemView itemView = (MenuItemView) this.itemView;
            // Each bind builds a fresh MenuItemData from the item's fields rather than passing the
            // item itself to the view.
            itemView.setData(new MenuItemData(menuItem2.icon, menuItem2.label, menuItem2.designData, menuItem2.notificationsCount, menuItem2.hasSwitch));
            ((MenuItemView) this.itemView).setChecked(menuItem2.expanded);

            // Every branch calls resetMargins first and then adds at most one margin. TOP gets a
            // top margin and a visible border, BOTTOM gets an end margin and a hidden border, and
            // any other position gets no margin and a visible border.
            switch (menuItem2.position) {
                case TOP:
                    MenuItemView itemView2 = (MenuItemView) this.itemView;
                    ViewUtils.resetMargins(itemView2);
                    ViewUtils.setTopMargin(itemView2, R.dimen.menuItemMargin);
                    // borderView is read directly from the view; if it is null, the Kotlin
                    // uninitialized-property exception is thrown instead of setting visibility.
                    View view = itemView2.borderView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("borderView");
                        throw null;
                    } else view.setVisibility(View.VISIBLE);
                    break;
                case BOTTOM:
                    MenuItemView itemView3 = (MenuItemView) this.itemView;
                    ViewUtils.resetMargins(itemView3);
                    ViewUtils.setEndMargin(itemView3, R.dimen.menuItemMargin);
                    View view3 = itemView3.borderView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("borderView");
                        throw null;
                    } else view3.setVisibility(View.GONE);
                    break;
                default:
                    MenuItemView itemView4 = (MenuItemView) this.itemView;
                    ViewUtils.resetMargins(itemView4);
                    View view2 = itemView4.borderView;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("borderView");
                    throw null;
            }
        }
    }
}
