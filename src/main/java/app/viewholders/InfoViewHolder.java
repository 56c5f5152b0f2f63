/*
 * Wraps a ShortcutView created from the parent's context as a clickable list row, with no extra
 * margins.
 */
package app.viewholders;

import android.view.ViewGroup;

import app.ui.ShortcutView;
import app.widgets.ClickableViewHolder;

public final class InfoViewHolder extends ClickableViewHolder<ShortcutView> {


    public InfoViewHolder(ViewGroup parent) {
        super(new ShortcutView(parent.getContext()));
    }

}
