/*
 * Styles the inherited icon-text line view for financial event details with fixed theme attributes
 * and dimensions for the background, icon, separator and text.
 */
package app.views;

import android.content.Context;

import app.ui.IconTextHorizontalLineView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class FinancialEventDetailView extends IconTextHorizontalLineView {
    @Override
    public Integer getBackgroundColor() {
        return Integer.valueOf(R.attr.financialEventDetailBackgroundColor);
    }

    /**
     * The icon background and the icon tint resolve to the same attribute,
     * financialEventDetailIconColor.
     */
    @Override
    public int getIconBackgroundColor() {
        return R.attr.financialEventDetailIconColor;
    }

    @Override
    public int getIconTintColor() {
        return R.attr.financialEventDetailIconColor;
    }

    @Override
    public int getSeparatorColor() {
        return R.attr.financialEventDividerColor;
    }

    @Override
    public Integer getTextColor() {
        return Integer.valueOf(R.attr.financialEventDetailTextColor);
    }

    /**
     * Reuses the templates-widget item text size dimension rather than a dimension of its own.
     */
    @Override
    public Integer getTextSize() {
        return Integer.valueOf(R.dimen.templatesWidgetItemTextSize);
    }

    public FinancialEventDetailView(Context context) {
        super(context);
        // The context check runs only after the superclass constructor has already received it.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
