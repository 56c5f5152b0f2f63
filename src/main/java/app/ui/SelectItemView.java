/*
 * An abstract navigation row with a header, title, subtitle and trailing arrow, built on
 * BaseCustomView. The constructor sets full-width, wrap-content layout params with a max height,
 * inflates view_select_item_navigation, binds the views and runs applyStyles. The header can be
 * set from a CharSequence, a String or a string resource id, all writing the same header text
 * view. Whether the title is empty decides the layout: updateHeaderLayout either hides title and
 * subtitle and centers the header, or shows them and places the header above the title.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.teltevo.vtbarmenia.R;

import org.jetbrains.annotations.NotNull;

import utils.ViewUtils;

@SuppressLint("ResourceType")
public abstract class SelectItemView extends BaseCustomView {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence header;
    public String headerString;
    public Integer headerStringResourceId;
    /**
     * Holds a dimen resource id, not a pixel value; setIconSize applies it to the arrow image.
     */
    public Integer iconSize;

    public @NotNull TextView headerTextView;
    public @NotNull ImageView arrowImageView;

    @DrawableRes public abstract int getBackgroundResourceId();
    @DrawableRes public abstract int getArrowIcon();
    @ColorRes public abstract int getArrowTintColor();
    @DimenRes public abstract int getHeaderTextSize();
    @ColorRes public abstract int getHeaderTextColor();

    public Integer getHeaderFont() {
        return null;
    }

    public CharSequence getHeader() {
        return header;
    }

    public void setHeader(CharSequence value) {
        header = value;
        getHeaderTextView().setText(getHeader());
    }

    public String getHeaderString() {
        return headerString;
    }

    public void setHeaderString(String value) {
        headerString = value;
        getHeaderTextView().setText(headerString);
    }

    /**
     * Alias for setHeaderString; like it, it does not call updateHeaderLayout, so title and
     * subtitle visibility stay as they were.
     */
    public void setLabelText(String text) {
        setHeaderString(text);
    }

    public Integer getHeaderStringResourceId() {
        return headerStringResourceId;
    }

    /**
     * A null or 0 id only updates the stored field, and the header keeps its current text.
     */
    public void setHeaderStringResourceId(Integer headerStringId) {
        headerStringResourceId = headerStringId;

        Integer resourceId = getHeaderStringResourceId();

        if (resourceId != null && resourceId != 0) {

            getHeaderTextView().setText(getContext().getString(resourceId));
        }
    }

    public final void applyHeaderString(String value) {
        // Clearing the id does not touch the text, since a null id never reaches setText; the
        // layout then follows whether this header string is empty.
        setHeaderStringResourceId(null);
        getHeaderTextView().setText(value);
        updateHeaderLayout(value == null || value.length() == 0);
    }

    public final void updateHeaderLayout(boolean isHeaderEmpty) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Copying the current constraints means applyTo below changes only the header's bottom
        // link and keeps every other constraint from the layout.
        constraintSet.clone(this);

        int btnId = getHeaderTextView().getId();

        // Pin the header's bottom to the parent when empty, otherwise to the top of the title
        if (isHeaderEmpty) {
            constraintSet.connect(btnId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else {
            constraintSet.connect(btnId, ConstraintSet.BOTTOM, getTitleTextView().getId(), ConstraintSet.TOP);
        }

        getTitleTextView().setVisibility(isHeaderEmpty ? GONE : VISIBLE);
        getSubtitleTextView().setVisibility(isHeaderEmpty ? GONE : VISIBLE);

        // The bias is set after applyTo because applying the set rewrites each child's constraint
        // layout params, which would replace a bias set earlier.
        constraintSet.applyTo(this);

        // The cast assumes the header is a direct child of a ConstraintLayout; bias 0.5 centers
        // the header when title and subtitle are gone, and 0.35 raises it above center when they
        // show.
        ViewGroup.LayoutParams params = getHeaderTextView().getLayoutParams();
        if (params != null) {
            ((ConstraintLayout.LayoutParams)params).verticalBias = isHeaderEmpty ? 0.5f : 0.35f;
            getHeaderTextView().setLayoutParams(params);
        }
    }

    public final @NotNull TextView getHeaderTextView() {
        return headerTextView;
    }

    public final void setHeaderTextView(@NotNull TextView value) {
        headerTextView = value;
    }

    public final @NotNull ImageView getArrowImageView() {
        return arrowImageView;
    }

    public final void setArrowImageView(@NotNull ImageView value) {
        arrowImageView = value;
    }

    public final Integer getIconSize() {
        return this.iconSize;
    }

    public final void setIconSize(Integer iconSize) {
        this.iconSize = iconSize;

        // Null keeps the arrow's current size; otherwise the same dimen sets both width and
        // height.
        if (iconSize != null) {

            int size = iconSize;

            ViewUtils.setWidth(getArrowImageView(), ViewUtils.dimenToPx(this, size));
            ViewUtils.setHeight(getArrowImageView(), ViewUtils.dimenToPx(this, size));
        }
    }

    @Override
    public void setTitle(CharSequence value) {
        this.title = value;
        getTitleTextView().setText(this.getTitle());
        CharSequence title = getTitle();
        // A null or empty title hides both title and subtitle, even when a subtitle is set,
        // because visibility follows only this check.
        updateHeaderLayout(title == null || title.length() == 0);
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public void setSubtitle(CharSequence value) {
        this.subtitle = value;
        getSubtitleTextView().setText(getSubtitle());
    }

    @Override
    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public SelectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);

        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(context, R.layout.view_select_item_navigation, this);
        // The height stays WRAP_CONTENT but is capped at the selectItemViewHeight dimen.
        setMaxHeight(ViewUtils.dimenToPx(this, R.dimen.selectItemViewHeight));

        setTitleTextView((TextView) findViewById(R.id.titleTextView));
        setSubtitleTextView((TextView) findViewById(R.id.subtitleTextView));
        setHeaderTextView((TextView) findViewById(R.id.headerTextView));
        setArrowImageView((ImageView) findViewById(R.id.arrowImageView));

        applyStyles();
    }

    @Override
    public final void applyStyles() {
        super.applyStyles();

        Integer backgroundResId = getBackgroundResourceId();

        // Zero keeps the layout's own background; the same zero rule applies to the arrow icon and
        // its tint below.
        if (backgroundResId != 0) {

            @DrawableRes int res = backgroundResId;

            this.setBackground(getContext().getDrawable(res));
        }

        // Apply arrow icon
        Integer arrowIconId = getArrowIcon();

        if (arrowIconId != 0) {

            @DrawableRes int res = arrowIconId;

            getArrowImageView().setImageDrawable(getContext().getDrawable(res));
        }

        // Apply arrow icon tint color
        Integer arrowIconColorId = getArrowTintColor();

        if (arrowIconColorId != 0) {

            @AttrRes int colorRes = arrowIconColorId;

            ViewUtils.setTint(getArrowImageView(), colorRes);
        }

        // Apply style to header text view
        TextView headerTextView = getHeaderTextView();
        // These three header settings are passed without a zero or null check, so any such
        // handling is left to the ViewUtils helpers.
        ViewUtils.setTextColorAttr(headerTextView, getHeaderTextColor());
        ViewUtils.setTextSizeRes(headerTextView, getHeaderTextSize());
        ViewUtils.setFontRes(headerTextView, getHeaderFont());
    }
}
