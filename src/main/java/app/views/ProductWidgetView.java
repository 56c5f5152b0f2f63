/*
 * Product view that sizes itself from integer resources at construction. It supplies theme colors
 * for its titles, subtitle and top icon, a title text size and a background drawable.
 */
package app.views;

import android.content.Context;

import app.ui.ProductView;
import utils.ViewUtils;

import com.teltevo.vtbarmenia.R;

public final class ProductWidgetView extends ProductView {

    public ProductWidgetView(Context context) {
        super(context, null);
        // Reads integer resources, not dimensions, so ViewUtils receives plain numbers rather than
        // resolved pixel sizes.
        ViewUtils.setWidth(this, getResources().getInteger(R.integer.productsWidgetWidth));
        ViewUtils.setHeight(this, getResources().getInteger(R.integer.productsWidgetHeight));
    }

    @Override
    public int getBottomTitleColor() {
        return R.attr.widgetProductBottomTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.widgetProductSubtitleColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.widgetProductTitleColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.vtbProductTitleTextSize;
    }

    @Override
    public int getTopIconTintColor() {
        return R.attr.widgetProductTopIconTintColor;
    }

    @Override
    public Integer getViewBackgroundDrawable() {
        return R.drawable.ic_dashboard_product_background;
    }
}
