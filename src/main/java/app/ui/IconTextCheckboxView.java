/*
 * Abstract row with a round icon badge, title, subtitle, extra label, checkbox image and separator
 * line, implementing Checkable. The constructor inflates view_icon_text_checkbox, binds the
 * children and then runs applyStyles, which colors the badge, icon, separator and label from theme
 * attributes and resets the checkbox to unchecked. setData then fills each part from an
 * IconTextCheckboxData and restores its checked state. isChecked reads the checked field;
 * setChecked keeps the checkbox image in step with it, and toggle goes through setChecked.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.model.IconTextCheckboxData;
import app.model.Titles;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.ContextUtilsKt;
import utils.ViewUtils;

/**
 * Subclass getters are read during construction, before subclass fields exist, so they must return
 * fixed values.
 */
public abstract class IconTextCheckboxView extends BaseCustomView implements Checkable {

    /**
     * Matches the checkbox image only while every change goes through setChecked; writing the
     * public field directly leaves the image as it was.
     */
    public boolean checked;
    public IconTextCheckboxData data;
    public @Nullable Integer iconSize;
    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    public MaterialTextView additionalTextView;
    public ImageView checkboxImageView;
    public View separatorView;

    public abstract @Nullable Integer getAdditionalTextColor();
    /**
     * Theme attribute ids resolved with ContextUtilsKt.resolveAttrValue in applyStyles; the icon
     * background and tint are applied with no zero check.
     */
    public abstract int getIconBackgroundColor();
    public abstract int getIconTintColor();
    public abstract int getSeparatorColor();
    /**
     * Drawable ids that setChecked swaps into checkboxImageView.
     */
    public abstract @DrawableRes int getCheckedIcon();
    public abstract @DrawableRes int getUncheckedIcon();

    /**
     * applyStyles must run after all lookups because it reads iconCardView, iconImageView,
     * separatorView and additionalTextView and calls setChecked.
     */
    public IconTextCheckboxView(@NotNull Context context) {
        super(context, null, null);
        inflate(context, R.layout.view_icon_text_checkbox, this);
        ViewUtils.initView(this);

        View findViewById = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconCardView)");
        iconCardView = (MaterialCardView) findViewById;
        View findViewById2 = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iconImageView)");
        iconImageView = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById3);
        View findViewById4 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((TextView) findViewById4);
        View findViewById5 = findViewById(R.id.additionalTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.additionalTextView)");
        additionalTextView = (MaterialTextView) findViewById5;
        View findViewById6 = findViewById(R.id.checkboxImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.checkboxImageView)");
        checkboxImageView = (ImageView) findViewById6;
        View findViewById7 = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.separatorLineView)");
        separatorView = findViewById7;

        applyStyles();
    }

    /**
     * Final so subclasses style only through the getters. Calling it again also clears the checked
     * state, since it ends with setChecked(false).
     */
    @Override
    public final void applyStyles() {
        super.applyStyles();
        MaterialCardView materialCardView = iconCardView;
        if (materialCardView != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            materialCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, getIconBackgroundColor()));
            ImageView imageView = iconImageView;
            if (imageView != null) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                imageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context2, getIconTintColor()));

                // The int getter is boxed here, so the value is never null; only 0 skips the
                // separator color.
                Integer separatorColor = getSeparatorColor();
                int i = (separatorColor != null ? separatorColor : 0);
                boolean z = i != 0;
                if (!z) {
                    separatorColor = null;
                }
                if (separatorColor != null) {
                    int it = separatorColor.intValue();
                    View view = separatorView;
                    if (view != null) {
                        Context context3 = getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        view.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context3, it));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("separator");
                        throw null;
                    }
                }

                // A null color maps to 1 only to pass the zero test, leaving additionalTextColor
                // null so the next check skips it; 0 is skipped too. Any other value is resolved
                // as a theme attribute.
                Integer additionalTextColor = getAdditionalTextColor();
                int i2 = (additionalTextColor != null ? additionalTextColor : 1);
                boolean z2 = (i2 != 0);
                if (!z2) {
                    additionalTextColor = null;
                }
                if (additionalTextColor != null) {
                    int it2 = additionalTextColor.intValue();
                    MaterialTextView materialTextView = additionalTextView;
                    if (materialTextView != null) {
                        Context context4 = getContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "context");
                        materialTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context4, it2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("additionalTextView");
                        throw null;
                    }
                }

                // Gives the checkbox the unchecked icon as its starting image, replacing whatever
                // drawable the layout set.
                setChecked(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
            throw null;
        }
    }

    public final IconTextCheckboxData getData() {
        return data;
    }

    /**
     * Null is stored and changes nothing on screen. A null icon hides the whole badge with GONE;
     * otherwise the drawable is set and the badge shown.
     */
    public final void setData(IconTextCheckboxData newData) {
        data = newData;
        if (newData != null) {
            Integer icon = newData.icon;
            if (icon != null) {
                ImageView imageView = iconImageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                    throw null;
                }
                imageView.setImageDrawable(getContext().getDrawable(icon));
                MaterialCardView materialCardView = iconCardView;
                if (materialCardView != null) {
                    materialCardView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                    throw null;
                }
            } else {
                MaterialCardView materialCardView2 = iconCardView;
                if (materialCardView2 != null) {
                    materialCardView2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                    throw null;
                }
            }
            // Missing titles pass null to both base setters instead of leaving those lines
            // untouched.
            Titles titles = newData.titles;
            setTitle(titles != null ? titles.title : null);
            Titles titles2 = newData.titles;
            setSubtitle(titles2 != null ? titles2.subtitle : null);
            MaterialTextView materialTextView = additionalTextView;
            if (materialTextView != null) {
                materialTextView.setText(newData.additionalLabel);
                // Checkbox visibility and checked state come last, so they replace whatever
                // applyStyles or an earlier setData left.
                setCheckboxVisible(newData.isCheckboxVisible);
                setChecked(newData.isChecked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("additionalTextView");
                throw null;
            }
        }
    }

    @Nullable
    public final Integer getIconSize() {
        return iconSize;
    }

    /**
     * Converts the value with ViewUtils.dimenToPx: the badge becomes a square of that size with
     * half of it as corner radius, giving a circle, and the icon gets half the size. Example: 45
     * px gives a 45 by 45 badge, radius 22.5f from float division and a 22 by 22 icon from integer
     * division. Null is stored and ignored.
     */
    public final void setIconSize(@Nullable Integer iconSizeDp) {
        this.iconSize = iconSizeDp;
        if (iconSizeDp != null) {
            int it = iconSizeDp.intValue();
            MaterialCardView materialCardView = iconCardView;
            if (materialCardView != null) {
                ViewUtils.setWidth(materialCardView, ViewUtils.dimenToPx(this, it));
                MaterialCardView materialCardView2 = iconCardView;
                if (materialCardView2 != null) {
                    ViewUtils.setHeight(materialCardView2, ViewUtils.dimenToPx(this, it));
                    MaterialCardView materialCardView3 = iconCardView;
                    if (materialCardView3 != null) {
                        materialCardView3.setRadius(ViewUtils.dimenToPx(this, it) / 2.0f);
                        ImageView imageView = iconImageView;
                        if (imageView != null) {
                            ViewUtils.setWidth(imageView, ViewUtils.dimenToPx(this, it) / 2);
                            ImageView imageView2 = iconImageView;
                            if (imageView2 != null) {
                                ViewUtils.setHeight(imageView2, ViewUtils.dimenToPx(this, it) / 2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                throw null;
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden separator or checkbox takes no space.
     */
    public final void setSeparatorVisible(boolean visible) {
        View view = separatorView;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("separator");
            throw null;
        }
    }

    public final void setCheckboxVisible(boolean visible) {
        ImageView imageView = checkboxImageView;
        if (imageView != null) {
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
            throw null;
        }
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    /**
     * Not final, unlike the other Checkable methods, so a subclass may override it; toggle,
     * applyStyles and setData all route through it.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        int icon = checked ? getCheckedIcon() : getUncheckedIcon();
        ImageView imageView = checkboxImageView;
        if (imageView != null) {
            imageView.setImageResource(icon);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
            throw null;
        }
    }

    /**
     * Flips the stored flag and redraws the icon through setChecked.
     */
    @Override
    public final void toggle() {
        setChecked(!checked);
    }
}
