/*
 * Style for one row of group details; GroupPaymentView creates one per field entry.
 */
package app.views;

import android.content.Context;

import app.ui.SeparatedTextView;
import com.teltevo.vtbarmenia.R;

public final class GroupDetailsItemStyle extends SeparatedTextView {
    public GroupDetailsItemStyle(Context context) {
        super(context);
    }

    @Override
    public Integer getTextSize() {
        return R.dimen.templatesWidgetItemTextSize;
    }

    @Override
    public Integer getTextColor() {
        return R.attr.myGroupsDetailsTextColor;
    }

    /**
     * Returns null instead of an attribute id, so this style supplies no background color.
     */
    @Override
    public Integer getBackgroundColor() {
        return null;
    }

    @Override
    public int getSeparatorColor() {
        return R.attr.defaultDividerColor;
    }
}
