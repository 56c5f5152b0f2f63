/*
 * Input style giving text appearance style ids for the hint and the typed text, and a plain color
 * resource, rather than a theme attribute, for the background.
 */
package app.views;

import android.content.Context;

import app.ui.TextInputSwitchView;
import com.teltevo.vtbarmenia.R;

public final class IceBlueInputStyle extends TextInputSwitchView {
    public IceBlueInputStyle(Context context) {
        super(context);
    }

    @Override
    public Integer getHintStyle() {
        return R.style.TextInputHintTextStyle;
    }

    @Override
    public Integer getTextStyle() {
        return R.style.TextInputTextStyle;
    }

    @Override
    public Integer getBackgroundResId() {
        return R.color.colorIceBlue;
    }
}
