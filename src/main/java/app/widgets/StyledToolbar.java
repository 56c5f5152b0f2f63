/*
 * Toolbar that styles itself once, in its constructor, from values its subclass supplies. Each
 * value is a resource or attribute id where 0 means not set. Colors are resolved through
 * resolveAttrValue against the context and applied to the title, background, navigation icon and
 * menu icons, while the title appearance id is applied as given. The two icon colors are optional
 * and default to null.
 */
package app.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

public abstract class StyledToolbar extends Toolbar {
    public StyledToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // These getters run inside the base constructor, before subclass fields are initialized,
        // so overrides must return constants rather than instance state.
        Integer id = getTitleTextAppearance();
        if (id.intValue() == 0) {
            id = null;
        }
        if (id != null) {
            setTitleTextAppearance(context, id.intValue());
        }
        Integer titleColor = getCustomTitleTextColor();
        if (titleColor.intValue() == 0) {
            titleColor = null;
        }
        if (titleColor != null) {
            setTitleTextColor(ContextUtilsKt.resolveAttrValue(context, titleColor.intValue()));
        }
        Integer backgroundColor = getCustomBackgroundColor();
        if (backgroundColor.intValue() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor != null) {
            setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, backgroundColor.intValue()));
        }
        Integer actionBarNavigationColor = getActionBarNavigationColor();
        if (actionBarNavigationColor != null && actionBarNavigationColor.intValue() == 0) {
            actionBarNavigationColor = null;
        }
        // The navigation icon is tinted in place; without an icon nothing changes.
        if (actionBarNavigationColor != null) {
            int navigationColor = actionBarNavigationColor.intValue();
            Drawable navigationIcon = getNavigationIcon();
            if (navigationIcon != null) {
                CommonUtilsKt.tintDrawable(navigationIcon, ContextUtilsKt.resolveAttrValue(context, navigationColor));
            }
        }
        Integer actionBarMenuItemColor = getActionBarMenuItemColor();
        // Only items already in the menu when the constructor runs are tinted; items added later
        // keep their own colors.
        if (actionBarMenuItemColor != null) {
            if (actionBarMenuItemColor.intValue() == 0) {
                actionBarMenuItemColor = null;
            }
            if (actionBarMenuItemColor != null) {
                int menuItemColor = actionBarMenuItemColor.intValue();
                Context toolbarContext = this.getContext();
                if (toolbarContext != null) {
                    Menu menu = this.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "menu");
                    int size = menu.size();
                    for (int index = 0; index < size; index++) {
                        MenuItem item = menu.getItem(index);
                        Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
                        Drawable icon = item.getIcon();
                        if (icon != null) {
                            icon.setTint(ContextUtilsKt.resolveAttrValue(toolbarContext, menuItemColor));
                        } else {
                            icon = null;
                        }
                        item.setIcon(icon);
                    }
                }
            }
        }
    }

    /**
     * Null, the default, leaves the menu icons untinted.
     */
    public Integer getActionBarMenuItemColor() {
        return null;
    }

    /**
     * Null, the default, leaves the navigation icon untinted.
     */
    public Integer getActionBarNavigationColor() {
        return null;
    }

	/**
	 * Return 0 to keep the toolbar's own background.
	 */
	public abstract int getCustomBackgroundColor();

	public abstract int getCustomTitleTextColor();

    /**
     * Used directly as a text appearance style; 0 skips it.
     */
    public abstract int getTitleTextAppearance();
}
