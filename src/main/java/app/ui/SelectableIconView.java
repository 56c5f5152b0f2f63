/*
 * An abstract icon in a card that can be shown as selected, using a corner marker and a swapped
 * layout background. The constructor reads a background color, a tint and a corner drawable from
 * subclass getters and applies each one that is not 0. setData then sets the icon and the
 * selection state, and setIconSize resizes the card and the icon together.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class SelectableIconView extends RelativeLayout {

    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    public ImageView cornerIcon;
    public RelativeLayout customLayout;

    public SelectableIconData data;
    public Integer iconSize;

    public SelectableIconView(Context context) {
        super(context, null);

        inflate(context, R.layout.view_selectable_icon, this);

        iconCardView = findViewById(R.id.iconCardView);
        iconImageView = findViewById(R.id.iconImageView);
        cornerIcon = findViewById(R.id.cornerIcon);
        customLayout = findViewById(R.id.customLayout);

        // These getters run inside the constructor, before any subclass initialisation, so
        // overrides must not rely on subclass fields.
        int iconBackgroundColor = getIconBackgroundColor();
        Integer iconBackgroundColor2 = (iconBackgroundColor != 0) ?
                iconBackgroundColor : null;
        if (iconBackgroundColor2 != null) {
            int backgroundColor = iconBackgroundColor2.intValue();
            // The value passes through resolveAttrValue rather than being used as a color
            // directly; the tint below is handled the same way.
            iconCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(
                    getContext(), backgroundColor));
        }
        int iconTintColor = getIconTintColor();
        Integer iconTintColor2 = (iconTintColor != 0) ?
                iconTintColor : null;
        if (iconTintColor2 != null) {
            int tintColor = iconTintColor2.intValue();
            iconImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(
                    getContext(), tintColor));
        }
        int cornerIconDrawable = getCornerIconDrawable();
        Integer cornerIconDrawable2 = (cornerIconDrawable != 0) ?
                cornerIconDrawable : null;
        if (
                cornerIconDrawable2 != null) {
            int drawableId = cornerIconDrawable2.intValue();
            cornerIcon.setImageResource(drawableId);
        }
    }

    public int getCornerIconDrawable() {
        return 0;
    }

    public abstract int getIconBackgroundColor();

    public abstract int getIconTintColor();

    /**
     * Returns 0 by default, and setBackgroundResource(0) removes the layout's background, so a
     * subclass that does not override these shows no background in either state.
     */
    public int getLayoutSelectedBackground() {
        return 0;
    }

    public int getLayoutUnselectedBackground() {
        return 0;
    }

    public final SelectableIconData getData() {
        return this.data;
    }

    /**
     * Passing null only clears the stored data; the icon and selection already on screen stay as
     * they were.
     */
    public final void setData(SelectableIconData selectableIconData) {
        data = selectableIconData;
        if (selectableIconData != null) {
            iconImageView.setImageResource(selectableIconData.icon);
            setSelected(selectableIconData.isSelected);
        }
    }

    public final Integer getIconSize() {
        return this.iconSize;
    }

    /**
     * Sizes the card to num dp square with half that as its radius, which makes it a circle, and
     * sizes the icon to half the card. For example, 48 at a density of 2 gives a 96 px card, a 48
     * px radius and a 48 px icon. Null leaves the sizes unchanged.
     */
    public final void setIconSize(Integer num) {
        iconSize = num;
        if (num != null) {
            int intValue = num;
            ViewUtils.setWidth(iconCardView,
                    ViewUtils.dpToPx(this, intValue));
            ViewUtils.setHeight(iconCardView,
                    ViewUtils.dpToPx(this, intValue));
            iconCardView
                    .setRadius(ViewUtils.dpToPx(this, intValue) / 2.0f);
            ViewUtils.setWidth(iconImageView,
                    ViewUtils.dpToPx(this, intValue) / 2);
            ViewUtils.setHeight(iconImageView,
                    ViewUtils.dpToPx(this, intValue) / 2);
        }
    }

    /**
     * Takes a Boolean object, so it overloads View.setSelected(boolean) rather than overriding it.
     * Null and false both give the unselected look, and INVISIBLE keeps the corner icon's space in
     * the layout.
     */
    public final void setSelected(Boolean bool) {
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            customLayout.setBackgroundResource(getLayoutSelectedBackground());
            cornerIcon.setVisibility(View.VISIBLE);
        } else {
            customLayout.setBackgroundResource(getLayoutUnselectedBackground());
            cornerIcon.setVisibility(View.INVISIBLE);
        }
    }
}
