/*
 * Supplies LabelWithSwitchView with the look of a switch row: themed title and subtitle colors,
 * Roboto fonts, dimension-based text sizes, a blue edit icon after the subtitle and fixed white
 * background and separator colors.
 */
package app.views;

import android.content.Context;

import app.ui.LabelWithSwitchView;

import com.teltevo.vtbarmenia.R;

public final class SwitchLabelItemView extends LabelWithSwitchView {

    public SwitchLabelItemView(Context context) {
        super(context, null);
    }

    @Override
    public int getTitleColor() {
        return R.attr.labelWithSwitchTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.labelWithSwitchSubTextColor;
    }

    /**
     * The separator, background and icon tint use plain color resources rather than theme
     * attributes, so the theme does not change them.
     */
    @Override
    public int getSeparatorLineColor() {
        return R.color.whiteTwo;
    }

    @Override
    public int getEndSubTitleIcon() {
        return R.drawable.blue_edit;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.labelWithSwithTextSize;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.labelWithSwithSubTextSize;
    }

    @Override
    public Integer getSubtitleFont() {
        return R.font.roboto;
    }

    @Override
    public Integer getTitleFont() {
        return R.font.roboto;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.white;
    }

    @Override
    public int getEndSubTitleIconTintColor() {
        return R.color.colorAzureBlue;
    }
}
