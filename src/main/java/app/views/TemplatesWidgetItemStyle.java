/*
 * Row style with an icon and text for the templates widget. Separator, text and icon colors are
 * theme attribute ids, and the text size is the same dimension id GroupDetailsItemStyle uses.
 */
package app.views;

import android.content.Context;

import app.ui.IconTextHorizontalView;
import com.teltevo.vtbarmenia.R;

public final class TemplatesWidgetItemStyle extends IconTextHorizontalView {
    public TemplatesWidgetItemStyle(Context context) {
        super(context);
    }

    @Override
    public int getSeparatorColor() {
        return R.attr.defaultDividerColor;
    }

    @Override
    public Integer getTextSize() {
        return R.dimen.templatesWidgetItemTextSize;
    }

    @Override
    public Integer getTextColor() {
        return R.attr.templatesWidgetItemTextColor;
    }

    /**
     * Returns null, so this style gives no background color.
     */
    @Override
    public Integer getBackgroundColor() {
        return null;
    }

    @Override
    public Integer getIconTintColor() {
        return R.attr.defaultIconColor;
    }

    @Override
    public Integer getIconBackgroundColor() {
        return R.attr.defaultIconBackgroundColor;
    }
}
