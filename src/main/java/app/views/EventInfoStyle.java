/*
 * Supplies theme attribute ids for an event info view's title, subtitle, info text and divider
 * colors. The info text shares the general title color, and the divider shares the default divider
 * color.
 */
package app.views;

import android.content.Context;

import app.ui.EventInfoView;
import com.teltevo.vtbarmenia.R;

public final class EventInfoStyle extends EventInfoView {
    public EventInfoStyle(Context context) {
        super(context);
    }

    @Override
    public int getTitleColor() {
        return R.attr.eventInfoTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.eventInfoSubtitleColor;
    }

    @Override
    public int getInfoTextColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public int getDividerColor() {
        return R.attr.defaultDividerColor;
    }
}
