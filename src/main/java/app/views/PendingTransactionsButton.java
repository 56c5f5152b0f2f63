/*
 * Configures a TitledNavigationButton with a fixed icon and background drawable, and with theme
 * attribute ids for its title, subtitle and tint colors.
 */
package app.views;

import android.content.Context;

import app.ui.TitledNavigationButton;
import com.teltevo.vtbarmenia.R;

public final class PendingTransactionsButton extends TitledNavigationButton {
    public PendingTransactionsButton(Context context) {
        // Passes a null attribute set, so no XML attributes reach the parent.
        super(context,null);
    }

    @Override
    public int getIconResourceId() {
        return R.drawable.ic_pending_transactions;
    }

    @Override
    public int getBackgroundResourceId() {
        return R.drawable.shape_thick_button;
    }

    @Override
    public int getTitleColor() {
        return R.attr.pendingForAuthTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.pendingForAuthSubtitleColor;
    }

    @Override
    public int getTintColor() {
        return R.attr.pendingForAuthTintColor;
    }
}
