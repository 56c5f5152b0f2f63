/*
 * Input style with a search icon as the first icon and a second drawable as the other. It also
 * sets text and hint appearance styles and a height from a dimension resource.
 */
package app.views;

import android.content.Context;

import app.amountinput.BaseTextInputWithIcon;
import com.teltevo.vtbarmenia.R;

public final class SearchInputStyle extends BaseTextInputWithIcon {
    public SearchInputStyle(Context context) {
        super(context);
    }

    @Override
    public Integer getTextStyle() {
        return R.style.TextInputTextStyle;
    }

    @Override
    public Integer getHintStyle() {
        return R.style.TextInputHintTextStyle;
    }

    @Override
    public Integer getFirstIcon() {
        return R.drawable.ic_search_with_line;
    }

    @Override
    public Integer getSecondIcon() {
        return R.drawable.valcr_kpiwlu;
    }

    @Override
    public Integer getCustomHeight() {
        return R.dimen.containerComponentHeight;
    }

    /**
     * Returns null, so this style names no font of its own.
     */
    @Override
    public Integer getFont() {
        return null;
    }
}
