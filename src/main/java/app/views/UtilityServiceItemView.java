/*
 * Adapts ImageTextView for utility service items by setting a themed text color, leaving the text
 * size to the parent through null, and zeroing the text view's layout width.
 */
package app.views;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.ImageTextView;

import com.teltevo.vtbarmenia.R;

public final class UtilityServiceItemView extends ImageTextView {

    public UtilityServiceItemView(Context context) {
        super(context);
        ViewGroup.LayoutParams params = getTextView().getLayoutParams();
        // The edited params are set back on the view below so the new width takes effect.
        params.width = 0;
        getTextView().setLayoutParams(params);
    }

    @Override
    public int getTextColor() {
        return R.attr.utilityServiceTextColor;
    }

    @Override
    public Integer getTextSize() {
        return null;
    }
}
