/*
 * Supplies the drawables and theme color attributes for a titled navigation button that leads to
 * items pending authorization.
 */
package app.views;

import android.content.Context;

import app.ui.TitledNavigationButton;
import com.teltevo.vtbarmenia.R;

public final class PendingForAuthButton extends TitledNavigationButton {
    @Override
    public int getBackgroundResourceId() {
        // Returns a drawable resource ID for the button background, not a color.
        return R.drawable.shape_thick_button;
    }

    @Override
    public int getIconResourceId() {
        return R.drawable.ic_applications;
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

    public PendingForAuthButton(Context context) {
        // Passes null attributes, so the look comes only from these getters.
        super(context, null);
    }

    public PendingForAuthButton() {
        super(null, null);
        throw null;
    }
}
