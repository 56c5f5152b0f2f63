/*
 * Select item view that puts a phonebook icon in the arrow slot, tinted by its own theme
 * attribute, and sets its icon size at construction. Otherwise it supplies the same title, header
 * and subtitle colors and sizes as SelectAccountView and SelectItemView.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

public final class ContactsSelectView extends app.ui.SelectItemView {

    public ContactsSelectView(Context context) {
        // Passes no attribute set and a zero default style attribute, so styling comes only from
        // these getters and the base class.
        super(context, null, 0);
        // Called after super, so the icon size is set once the base view has finished
        // constructing.
        setIconSize(R.dimen.contactsImageViewSize);
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_phonebook;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.quickPayPhoneIconTintColor;
    }

    @Override
    public int getBackgroundResourceId() {
        return R.color.white;
    }

    @Override
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.selectAccountTitleSize;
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
}
