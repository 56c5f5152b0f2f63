/*
 * Account selector that supplies its parent with the ic_down drawable as arrow, theme attribute
 * ids for colours, dimension ids for sizes and R.color.white as background resource. It keeps the
 * chosen Identifiable in step with the displayed title.
 */
package app.views;

import android.content.Context;

import api.Identifiable;

import app.ui.SelectItemView;

import com.teltevo.vtbarmenia.R;

public final class SelectAccountView2 extends SelectItemView {
    /**
     * Set this through setSelectedItem so the title changes with it; writing the field directly
     * does not update the title.
     */
    public Identifiable selectedItem;

    public SelectAccountView2(final Context context) {
        super(context, null, 0);
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_down;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.selectItemIconTintColor;
    }

    @Override
    public int getBackgroundResourceId() {
        return R.color.white;
    }

    @Override
    public int getHeaderTextColor() {
        return R.attr.selectItemHeaderTextColor;
    }

    @Override
    public int getHeaderTextSize() {
        return R.dimen.selectAccountHeaderSize;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.selectItemSubtitleTextColor;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.selectAccountSubtitleSize;
    }

    @Override
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.selectAccountTitleSize;
    }

    public final Identifiable getSelectedItem() {
        return this.selectedItem;
    }

    /**
     * The title shows value.getValue(). Passing null stores no selection and hands setTitle a null
     * title.
     */
    public final void setSelectedItem(final Identifiable value) {
        this.selectedItem = value;
        String title = value != null ? value.getValue() : null;
        this.setTitle(title);
    }
}
