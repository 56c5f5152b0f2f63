/*
 * Styles ImagePickerView as a flat, round card: white-blue fill, a white stroke sized from a
 * dimen, no elevation and a themed icon color.
 */
package app.views;

import android.content.Context;

import app.ui.ImagePickerView;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;

public final class ImagePickerCardView extends ImagePickerView {

    public ImagePickerCardView(Context context) {
        super(context);
        setCardBackgroundColor(context.getColor(R.color.colorWhiteBlue));
        setStrokeColor(context.getColor(R.color.white));
        setStrokeWidth(ViewUtils.dimenToPx(this, R.dimen.imagePickerStrokeWidth));
        // Half of imagePickerSize as the radius turns a square card of that size into a circle.
        setRadius(ViewUtils.dimenToPx(this, R.dimen.imagePickerSize) / 2.0f);
        setElevation(0.0f);
        ViewUtils.dimenToPx(this, R.dimen.twoDp);
    }

    @Override
    public int getImageColor() {
        return R.attr.imagePickerIconColor;
    }
}
