/*
 * An abstract header row that shows an icon inside a card next to a text label. The constructor
 * inflates view_icon_header, binds the three child views, and applies text size, text color, icon
 * tint and icon background from the subclass getters once, skipping any that return 0 or null.
 * Content then comes from either setData, for a drawable id, or setUrlIconData, which loads a
 * remote image or falls back to a placeholder; both write the same header text view, so the later
 * call wins.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import org.jetbrains.annotations.NotNull;

import app.model.IconTextData;
import app.model.IconUrlTextData;
import utils.ViewUtils;
import utils.ContextUtilsKt;

public abstract class IconHeaderView extends ConstraintLayout {

    public @NotNull MaterialCardView iconCardView;
    public @NotNull ImageView iconImageView;
    public @NotNull MaterialTextView headerTextView;

    @DimenRes public abstract int getTextSize();
    @ColorRes public abstract int getTextColor();
    @ColorRes public Integer getIconTintColor() {
        return defaultIconTintColor;
    }
    @ColorRes public Integer getIconBackgroundColor() {
        return defaultIconBackgroundColor;
    }

    public final @NotNull MaterialTextView getHeaderTextView() {
        return headerTextView;
    }

    public final void setHeaderTextView(@NotNull MaterialTextView textView) {
        this.headerTextView = textView;
    }

    @Nullable
    public IconTextData data;

    @Nullable
    public final IconTextData getData() {
        return data;
    }

    @Nullable
    public IconUrlTextData urlIconData;

    @Nullable
    public final IconUrlTextData getUrlIconData() {
        return urlIconData;
    }

    /**
     * Assigned in the constructor rather than at declaration; both are 0, which the style steps
     * treat as skip.
     */
    public final Integer defaultIconTintColor;
    public final Integer defaultIconBackgroundColor;

    public IconHeaderView(@NonNull Context context) {
        super(context, null);

        // These must be set before the getters below are read: until then the fields are null, so
        // the default getIconTintColor and getIconBackgroundColor would return null.
        defaultIconTintColor = 0;
        defaultIconBackgroundColor = defaultIconTintColor;

        inflate(context, R.layout.view_icon_header, this);

        ViewUtils.initView(this);

        iconCardView = findViewById(R.id.iconCardView);
        iconImageView = findViewById(R.id.iconImageView);
        setHeaderTextView((MaterialTextView) findViewById(R.id.headerTextView));

        // Apply text size
        Integer textSizeId = getTextSize();

        if (textSizeId != 0) {

            @DimenRes int textSize = textSizeId;

            // getDimension already yields pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            getHeaderTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSize));
        }

        // Apply text color
        Integer textColorId = getTextColor();

        if (textColorId != 0) {

            @AttrRes int colorRes = textColorId;

            getHeaderTextView().setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
        }

        // Apply icon color
        Integer iconColorId = getIconTintColor();

        if (iconColorId != null) {
            if (iconColorId != 0) {

                @AttrRes int colorRes = iconColorId;

                iconImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
            }
        }

        // Apply icon background color
        Integer iconBackgroundColorId = getIconBackgroundColor();

        if (iconBackgroundColorId != null) {
            if (iconBackgroundColorId != 0) {

                @AttrRes int colorRes = iconBackgroundColorId;

                iconCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
            }
        }
    }

    /**
     * A null argument clears the stored data but leaves the icon and label currently shown;
     * non-null data replaces both, reading icon as a drawable resource id.
     */
    public final void setData(@Nullable IconTextData data) {
        this.data = data;

        if (data != null) {

            iconImageView.setImageDrawable(getContext().getDrawable(data.icon));
            getHeaderTextView().setText(data.label);
        }
    }

    public final void setUrlIconData(@Nullable IconUrlTextData urlIconData) {
        this.urlIconData = urlIconData;

        if (urlIconData != null) {

            CharSequence iconUrl = urlIconData.iconUrl;

            // A null or empty URL shows the placeholder person icon on the azure background; this
            // branch and the transparent one below both overwrite any icon background applied in
            // the constructor.
            if (iconUrl == null || iconUrl.length() == 0) {

                iconImageView.setImageResource(R.drawable.ic_baseline_person_outline);
                iconCardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAzureBlue));

            } else {

                iconCardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

                String url = urlIconData.iconUrl;

                if (url != null) {
                    ViewUtils.loadImage(iconImageView, url);
                }
            }

            // Set whichever icon branch ran; a null urlIconData leaves both icon and label as they
            // were.
            getHeaderTextView().setText(urlIconData.label);
        }
    }
}
