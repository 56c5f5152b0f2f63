/*
 * Holder that builds its own row: a LinearLayout with one ImageView child, kept in the icon field
 * for the adapter to set.
 */
package app.viewholders;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.widgets.ClickableViewHolder;

/**
 * Full-width row with a centred icon; the adapter sets the drawable and its tint.
 */
public final class SimpleIconViewHolder extends ClickableViewHolder<LinearLayout> {
    public final ImageView icon;

    public SimpleIconViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        // The row matches the parent's width, which lets the CENTER gravity below centre the icon
        // across the full row.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout) itemView).setGravity(Gravity.CENTER);
        // The icon is added without explicit params, so it takes the LinearLayout's default
        // wrap-content size.
        icon = new ImageView(parent.getContext());
        ((LinearLayout) itemView).addView(icon);
    }
}
