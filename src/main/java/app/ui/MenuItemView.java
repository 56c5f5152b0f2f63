/*
 * Builds a single menu row from view_menu_item: an icon inside a card, a label, a trailing arrow
 * or switch, a notification count and a bottom border. setData applies a MenuItemData and its
 * design colors and resources in one pass. The remaining setters tune the layout (margins, icon
 * card and image size, card radius, border visibility) and forward switch state and listener to
 * the embedded SwitchMaterial. Every setter uses the child views the constructor looks up.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teltevo.uicomponents.subviews.NotificationCountView;
import com.teltevo.vtbarmenia.R;

import app.model.MenuItemData;
import app.model.MenuItemDesignData;
import androidx.core.content.ContextCompat;
import utils.ViewUtils;

public final class MenuItemView
extends ConstraintLayout {
    /**
     * Both size fields hold dimension resource ids, not pixels; they are stored and applied by
     * their setters.
     */
    public Integer iconCardSize;
    public Integer iconImageSize;
    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    public TextView labelTextView;
    public ImageView arrowImageView;
    public SwitchMaterial switchMaterial;
    public View borderView;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    public MenuItemData data;
    public NotificationCountView notificationCountView;

    public MenuItemView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.view_menu_item, this);
        ViewUtils.initView(this);
        iconCardView = (MaterialCardView) findViewById(R.id.iconCardView);
        iconImageView = (ImageView) findViewById(R.id.iconImageView);
        LinearLayout iconCardBackground = (LinearLayout) findViewById(R.id.iconCardBackground);
        labelTextView = (TextView) findViewById(R.id.labelTextView);
        arrowImageView = (ImageView) findViewById(R.id.arrowImageView);
        switchMaterial = (SwitchMaterial) findViewById(R.id.switchMaterial);
        borderView = findViewById(R.id.borderView);
        notificationCountView = (NotificationCountView) findViewById(R.id.notificationCountView);
    }

    public final MenuItemData getData() {
        return this.data;
    }

    /**
     * Every id in designData, and the item's icon and label, must be valid resources, and
     * designData must be non-null because it is read without a check. Null data only stores null
     * and leaves the row as it was.
     */
    public final void setData(MenuItemData value) {
        this.data = value;
        if (value != null) {
            MenuItemDesignData designData = value.designData;
            this.setBackground(ContextCompat.getDrawable(getContext(), designData.backgroundColor));
            iconCardView.setCardBackgroundColor(getContext().getColor(designData.iconBackgroundColor));
            Integer iconBackgroundDrawable = designData.iconBackgroundDrawable;
            // With a background drawable, the card's elevation drops to 0 and its background is
            // replaced by that resource. Without one, the card color set above stays.
            if (iconBackgroundDrawable != null) {
                int res = iconBackgroundDrawable.intValue();
                iconCardView.setElevation(0.0f);
                iconCardView.setBackgroundResource(res);
            }
            iconCardView.setStrokeColor(getContext().getColor(designData.iconStrokeColor));
            // The icon and the arrow are each fetched by resource id, tinted with their design
            // color and set as the image view's background. If the lookup yields null, that
            // background is cleared.
            Drawable drawable = ContextCompat.getDrawable(getContext(), value.icon);
            if (drawable != null) {
                drawable.setTint(getContext().getColor(designData.iconTintColor));
            }
            iconImageView.setBackground(drawable);
            Drawable arrowDrawable = ContextCompat.getDrawable(getContext(), designData.arrowRes);
            if (arrowDrawable != null) {
                arrowDrawable.setTint(getContext().getColor(designData.arrowColor));
            }
            arrowImageView.setBackground(arrowDrawable);
            labelTextView.setTextColor(getContext().getColor(designData.labelColor));
            borderView.setBackgroundColor(getContext().getColor(designData.borderColor));
            notificationCountView.setBackgroundResource(Integer.valueOf(designData.notificationsBackgroundRes));
            Integer notificationsCount = value.notificationsCount;
            // A null count is shown as 0.
            notificationCountView.setNotificationCount(notificationsCount != null ? notificationsCount.intValue() : 0);
            labelTextView.setText(getContext().getString(value.label));
            // Items with a switch show it in place of the arrow
            arrowImageView.setVisibility(!value.hasSwitch ? 0 : 8);
            switchMaterial.setVisibility(!value.hasSwitch ? 8 : 0);
        }
    }

    /**
     * Applies one margin value alike to the label, icon card, arrow, switch and notification
     * count.
     */
    public final void setMarginFromBorder(int margin) {
        ViewUtils.setMargin(labelTextView, margin);
        ViewUtils.setMargin(iconCardView, margin);
        ViewUtils.setMargin(arrowImageView, margin);
        ViewUtils.setMargin(switchMaterial, margin);
        ViewUtils.setMargin(notificationCountView, margin);
    }

    /**
     * True makes the border VISIBLE; false makes it GONE, so it takes no space in the layout.
     */
    public final void setBottomBorderVisible(boolean visible) {
        borderView.setVisibility(visible ? 0 : 8);
    }

    public final Integer getIconCardSize() {
        return this.iconCardSize;
    }

    /**
     * Makes the card square: one dimension resource, converted through ViewUtils.dimenToPx, sets
     * both sides. If the card has no layout params yet, nothing is resized, but the id is still
     * stored.
     */
    public final void setIconCardSize(Integer size) {
        this.iconCardSize = size;
        if (size != null) {
            int sizeRes = size.intValue();
            ViewGroup.LayoutParams layoutParams = iconCardView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewUtils.dimenToPx(this, sizeRes);
                layoutParams.width = ViewUtils.dimenToPx(this, sizeRes);
                iconCardView.setLayoutParams(layoutParams);
            }
        }
    }

    public final Integer getIconImageSize() {
        return this.iconImageSize;
    }

    /**
     * Replaces any existing layout params of the icon with new square FrameLayout params built
     * from one dimension resource.
     */
    public final void setIconImageSize(Integer size) {
        this.iconImageSize = size;
        if (size != null) {
            int sizeRes = size.intValue();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.dimenToPx(this, sizeRes),
                    ViewUtils.dimenToPx(this, sizeRes));
            // Centered in the card
            params.gravity = 17;
            iconImageView.setLayoutParams(params);
        }
    }

    public final CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return this.onCheckedChangeListener;
    }

    /**
     * The listener is kept here and handed to the switch; passing null detaches it.
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
        switchMaterial.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * CompoundButton notifies its checked-change listener when the state actually changes, so set
     * the initial state before attaching a listener to avoid a callback.
     */
    public final void setChecked(boolean isChecked) {
        switchMaterial.setChecked(isChecked);
    }

    /**
     * radiusRes is a dimension resource id, converted through ViewUtils.dimenToPx before use.
     */
    public final void setIconCardRadius(int radiusRes) {
        iconCardView.setRadius(ViewUtils.dimenToPx(this, radiusRes));
    }
}
