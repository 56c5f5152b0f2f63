/*
 * Text view style returning a theme attribute id for the disclaimer text color and a dimension
 * resource id for its text size.
 */
package app.views;

import android.content.Context;

import app.ui.BaseTextView;
import com.teltevo.vtbarmenia.R;

public final class DisclaimerTextStyle extends BaseTextView {
    public DisclaimerTextStyle(Context context) {
        super(context, null);
    }

    @Override
    public int getTextColor() {
        return R.attr.disclaimerTextColor;
    }

    @Override
    public int getTextSizeRes() {
        return R.dimen.disclaimerTextSize;
    }
}
