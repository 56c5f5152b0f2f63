/*
 * Select row that shows a chosen credential string as its title. It uses the same header, title
 * and subtitle attributes and sizes as the account selector, but a down arrow instead of a right
 * arrow.
 */
package app.views;

import android.content.Context;

import app.ui.SelectItemView;
import com.teltevo.vtbarmenia.R;

public final class CredentialSelectView extends SelectItemView {
    public String selectedCredential;

    public CredentialSelectView(Context context) {
        super(context, null, 0);
    }

    public final String getSelectedCredential() {
        return this.selectedCredential;
    }

    public final void setSelectedCredential(String str) {
        this.selectedCredential = str;
        // A null credential is stored, but the old title stays on screen; this class never sets a
        // subtitle.
        if (str != null) {
            setTitle(str);
        }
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
        return Integer.valueOf(R.dimen.selectAccountSubtitleSize);
    }

    @Override
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return Integer.valueOf(R.dimen.selectAccountTitleSize);
    }
}
