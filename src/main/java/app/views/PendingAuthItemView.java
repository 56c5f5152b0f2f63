/*
 * Navigation button for items pending authorization. It gives the base button its background
 * drawable and icon, plus the pending-for-auth theme attributes for the title, subtitle and tint
 * colors.
 */
package app.views;

import android.content.Context;

import app.ui.TitledNavigationButton;
import com.teltevo.vtbarmenia.R;

public final class PendingAuthItemView extends TitledNavigationButton {
    public PendingAuthItemView(Context context) {
        super(context, null);
    }

    @Override
    public int getBackgroundResourceId() {
        return R.drawable.all_transaction_history_background;
    }

    @Override
    public int getIconResourceId() {
        return R.drawable.ic_icons_all_accounts;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.pendingForAuthSubtitleColor;
    }

    @Override
    public int getTintColor() {
        return R.attr.pendingForAuthTintColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.pendingForAuthTitleColor;
    }
}
