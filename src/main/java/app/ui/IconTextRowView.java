/*
 * Builds a navigation row, inflated from view_icon_2_texts_navigation_deletable, with a start
 * icon, a title and a subtitle. It also has an arrow, a deletable end icon, a vertical separator
 * and two small end texts. The constructor binds each child view and then runs applyStyles, which
 * styles the row from the abstract getters a subclass provides. setData fills the row from an
 * IconUrlTitleSubtitleData using setIconUrl, the base class's title and subtitle setters and
 * setRemoveEndItems, then shows or hides the two end texts. setOnDeleteClicked wires the end icon
 * card to a click listener. Reading any child field while it is still null throws.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.model.IconUrlTitleSubtitleData;
import app.model.Titles;
import app.observers.StatusClickListener;
import com.teltevo.vtbarmenia.R;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

/**
 * Subclasses supply the style ids. The Integer getters treat null or 0 as unset, and the int
 * getters treat only 0 as unset.
 */
public abstract class IconTextRowView extends BaseCustomView {



    /**
     * ViewUtils.initView runs on this view before inflation. The layout is then inflated into this
     * view, so findViewById finds its children here.
     */
    public IconTextRowView(Context context) {
        super(context, null, null);
        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_icon_2_texts_navigation_deletable, this);
        View view = this.findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iconCardView)");
        this.setIconCardView((MaterialCardView)view);
        view = this.findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iconImageView)");
        this.setIconImageView((ImageView)view);
        view = this.findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.titleTextView)");
        this.setTitleTextView((TextView)view);
        view = this.findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.subtitleTextView)");
        this.setSubtitleTextView((TextView)view);
        view = this.findViewById(R.id.arrowImageView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.arrowImageView)");
        this.setArrowImageView((ImageView)view);
        view = this.findViewById(R.id.endIconCardView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.endIconCardView)");
        this.endIconCardView = (MaterialCardView)view;
        view = this.findViewById(R.id.endIconImageView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.endIconImageView)");
        this.endIconImageView = (ImageView)view;
        view = this.findViewById(R.id.verticalSeparatorLineView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.verticalSeparatorLineView)");
        this.verticalSeparatorLineView = view;
        view = this.findViewById(R.id.endTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.endTextView)");
        this.endTextView = (TextView)view;
        view = this.findViewById(R.id.bottomEndTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bottomEndTextView)");
        this.bottomEndTextView = (TextView)view;
        // applyStyles must come after every field is bound, since it reads them. It also calls the
        // subclass's getters before the subclass's own field initialisers have run.
        this.applyStyles();
    }

    public ImageView arrowImageView;
    public MaterialCardView endIconCardView;
    public ImageView endIconImageView;
    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    /**
     * The last URL passed to setIconUrl. Writing this field directly loads nothing.
     */
    public String iconUrl;
    public TextView endTextView;
    public TextView bottomEndTextView;
    public View verticalSeparatorLineView;
    /**
     * Callback stored by setOnDeleteClicked. It is null until one is set.
     */
    public Function0<Unit> onDeleteClicked = null;
    /**
     * Last value given to setRemoveEndItems. That method treats null the same as false.
     */
    public Boolean removeEndItems = false;
    /**
     * Last item passed to setData.
     */
    public IconUrlTitleSubtitleData data;

    /**
     * Drawable resource for the arrow image.
     */
    public abstract Integer getArrowIconDrawable();

    /**
     * Theme attribute that tints the arrow through a colour filter.
     */
    public abstract Integer getArrowIconStrokeColor();

    /**
     * Returns the bound arrow view. If the constructor has not bound it yet, this throws an
     * UninitializedPropertyAccessException.
     */
    public final ImageView getArrowImageView() {
        ImageView view = this.arrowImageView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("arrowImageView");
            return null;
        }
    }

    /**
     * Theme attribute for the row background. Because it is a primitive int, only 0 means unset.
     */
    public abstract int getBackgroundColor();

    public final IconUrlTitleSubtitleData getData() {
        return this.data;
    }

    /**
     * Theme attribute for the end icon card's background colour.
     */
    public abstract Integer getEndIconBackgroundColor();

    /**
     * Drawable resource for the end icon image.
     */
    public abstract Integer getEndIconDrawable();

    /**
     * Theme attribute that tints the end icon through a colour filter.
     */
    public abstract Integer getEndIconStrokeColor();

    /**
     * Theme attribute for the start icon card's background colour. It may be null.
     */
    public abstract Integer getIconBackgroundColor();

    /**
     * Returns the bound start icon card, or throws if it has not been bound yet.
     */
    public final MaterialCardView getIconCardView() {
        MaterialCardView view = this.iconCardView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
            return null;
        }
    }

    /**
     * Returns the bound start icon image, or throws if it has not been bound yet.
     */
    public final ImageView getIconImageView() {
        ImageView view = this.iconImageView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
            return null;
        }
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Function0<Unit> getOnDeleteClicked() {
        return this.onDeleteClicked;
    }

    public final Boolean getRemoveEndItems() {
        return this.removeEndItems;
    }

    /**
     * Theme attribute for the vertical separator's colour. Only 0 means unset.
     */
    public abstract int getSeparatorLineColor();

    @Override
    public final void applyStyles() {
        super.applyStyles();
        // A style value of 0 means "not set" and leaves the view unchanged.
        Number styleNumber = this.getTitleColor();
        // getTitleColor is read with no null check, so it must return a non-null Number. Here it
        // colours endTextView, not the title.
        Integer styleValue = styleNumber.intValue() != 0 ? (Integer)styleNumber : null;
        int resId;
        if (styleValue != null) {
            resId = styleValue;
            TextView textView = this.endTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTextView");
                textView = null;
            }

            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setTextColor(ContextUtilsKt.resolveAttrValue(context, resId));
        }

        // The int is boxed into styleValue so that 0 can be turned into null and handled like the
        // other getters.
        styleValue = this.getSeparatorLineColor();
        if (styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            View separatorView = this.verticalSeparatorLineView;
            if (separatorView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("verticalSeparatorLineView");
                separatorView = null;
            }

            // The separator colour is a theme attribute, resolved by setBackgroundColorAttr as it
            // stands.
            ViewUtils.setBackgroundColorAttr(separatorView, resId);
        }

        // The resolved colour becomes the whole row's background, replacing whatever background
        // the row had.
        styleNumber = this.getBackgroundColor();
        styleValue = styleNumber.intValue() != 0 ? (Integer)styleNumber : null;
        if (styleValue != null) {
            resId = styleValue;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            this.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, resId));
        }

        styleValue = this.getArrowIconDrawable();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            this.getArrowImageView().setImageResource(resId);
        }

        styleValue = this.getArrowIconStrokeColor();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            ImageView arrowView = this.getArrowImageView();
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            arrowView.setColorFilter(ContextUtilsKt.resolveAttrValue(context, resId));
        }

        styleValue = this.getEndIconBackgroundColor();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            MaterialCardView cardView = this.endIconCardView;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconCardView");
                cardView = null;
            }

            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            cardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, resId));
        }

        styleValue = this.getEndIconDrawable();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            ImageView imageView = this.endIconImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconImageView");
                imageView = null;
            }

            imageView.setImageResource(resId);
        }

        styleValue = this.getEndIconStrokeColor();
        if (styleValue == null || styleValue == 0) {
            styleValue = null;
        }

        if (styleValue != null) {
            resId = styleValue;
            ImageView imageView = this.endIconImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconImageView");
                imageView = null;
            }

            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            imageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context, resId));
        }

        styleNumber = this.getIconBackgroundColor();
        // This getter can return null, so it is checked before intValue is read. A zero value also
        // leaves the card unchanged.
        if (styleNumber != null) {
            styleValue = styleNumber.intValue() != 0 ? (Integer)styleNumber : null;
            if (styleValue != null) {
                resId = styleValue;
                MaterialCardView cardView = this.getIconCardView();
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                cardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, resId));
            }
        }

    }

    /**
     * Rejects null, so once the arrow view is bound it cannot be unbound through this setter.
     */
    public final void setArrowImageView(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.arrowImageView = view;
    }

    /**
     * Rejects null, the same as the other view setters.
     */
    public final void setIconCardView(MaterialCardView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.iconCardView = view;
    }

    public final void setIconImageView(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.iconImageView = view;
    }

    /**
     * Stores url and, when it is non-null, loads it into the icon image. Null only clears the
     * field and keeps whatever image is already shown.
     */
    public final void setIconUrl(String url) {
        this.iconUrl = url;
        if (url != null) {
            ViewUtils.loadImage(this.getIconImageView(), url, null);
        }

    }

    /**
     * Stores the callback and, when it is non-null, gives the end icon card a StatusClickListener
     * built with this view. Null only clears the field and leaves any listener already on the card
     * in place.
     */
    public final void setOnDeleteClicked(Function0<Unit> onDeleteClicked) {
        this.onDeleteClicked = onDeleteClicked;
        if (onDeleteClicked != null) {
            View cardView = this.endIconCardView;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconCardView");
                cardView = null;
            }

            cardView.setOnClickListener(new StatusClickListener(23, this));
        }

    }

    /**
     * true hides the arrow, the end icon card, the end icon image and the separator with GONE (8).
     * false or null shows all four with VISIBLE (0). The end texts are not affected.
     */
    public final void setRemoveEndItems(Boolean removeEndItems) {
        this.removeEndItems = removeEndItems;
        int visibility;
        View view;
        // areEqual treats null as not equal to true, so null takes the branch that shows the end
        // items.
        if (Intrinsics.areEqual(removeEndItems, true)) {
            this.getArrowImageView().setVisibility(8);
            view = this.endIconCardView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconCardView");
                view = null;
            }

            view.setVisibility(8);
            view = this.endIconImageView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconImageView");
                view = null;
            }

            view.setVisibility(8);
            view = this.verticalSeparatorLineView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("verticalSeparatorLineView");
                view = null;
            }

            visibility = 8;
        } else {
            this.getArrowImageView().setVisibility(0);
            view = this.endIconCardView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconCardView");
                view = null;
            }

            view.setVisibility(0);
            view = this.endIconImageView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endIconImageView");
                view = null;
            }

            view.setVisibility(0);
            view = this.verticalSeparatorLineView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("verticalSeparatorLineView");
                view = null;
            }

            visibility = 0;
        }

        // The separator is the one view whose visibility is set after the branch, using the value
        // the branch chose.
        view.setVisibility(visibility);
    }

    /**
     * With null, only the field changes and the views keep their earlier content. Otherwise every
     * part of the row is rewritten from data, which lets a reused row drop what the previous item
     * showed.
     */
    public final void setData(IconUrlTitleSubtitleData data) {
        this.data = data;
        if (data != null) {
            this.setIconUrl(data.iconUrl);
            Titles titles = data.titles;
            // When titles is null, null is passed for both the title and the subtitle.
            this.setTitle(titles != null ? titles.title : null);
            titles = data.titles;
            this.setSubtitle(titles != null ? titles.subtitle : null);
            // This runs on every bind, so a row that an earlier item hid the end items on gets
            // them back when the new item's flag is false or null.
            this.setRemoveEndItems(data.removeEndItems);
            CharSequence endText = data.additionalInfo;
            TextView textView;
            if (endText != null) {
                textView = this.endTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTextView");
                    textView = null;
                }

                textView.setText(endText);
                textView = this.endTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTextView");
                    textView = null;
                }

                textView.setVisibility(0);
            } else {
                textView = this.endTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTextView");
                    textView = null;
                }

                // INVISIBLE (4) hides the text but keeps its space in the layout, unlike the GONE
                // used for the end items.
                textView.setVisibility(4);
            }

            CharSequence bottomEndText = data.bottomAdditionalInfo;
            if (bottomEndText != null) {
                textView = this.bottomEndTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomEndTextView");
                    textView = null;
                }

                textView.setText(bottomEndText);
                textView = this.bottomEndTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomEndTextView");
                    textView = null;
                }

                textView.setVisibility(0);
            } else {
                textView = this.bottomEndTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomEndTextView");
                    textView = null;
                }

                textView.setVisibility(4);
            }
        }

    }
}
