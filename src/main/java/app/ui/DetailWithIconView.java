/*
 * Detail row built from an inflated layout: a title and value, an optional icon inside a card, an
 * optional icon at the end, an extra text line and a separator. The constructor inflates the
 * layout into this view, binds each child to a field through the setters and then runs
 * applyStyles. That method layers its own styling of the extra text, card, icons and separator on
 * top of the inherited title and subtitle styling. Each extra-text, card and icon style getter
 * defaults to NO_COLOR, which applyStyles reads as not set, so only values a subclass overrides
 * reach the views. The content setters update both the field and the matching child view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.model.TitleSubtitleData;
import app.observers2.ExtraIconClickHandler;
import kotlin.jvm.functions.Function0;
import com.teltevo.vtbarmenia.R;
import androidx.core.content.res.ResourcesCompat;
import utils.ViewUtils;
import kotlin.Unit;

public abstract class DetailWithIconView extends BaseCustomView {
    public TitleSubtitleData titles;
    public ImageView cardImageView;
    public MaterialCardView cardView;
    public ImageView endImageView;
    public View separatorLine;
    public TextView extraTextView;
    public String extraText;
    public boolean cardImageVisible;
    public boolean separatorLineVisible = true;
    public Function0<Unit> onEndIconClicked;

    /**
     * All six defaults equal NO_COLOR (0), so by default applyStyles skips extra text, card and
     * icon styling.
     */
    public final Integer defaultCardBackgroundColor = NO_COLOR;
    public final Integer defaultCardIconTint = NO_COLOR;
    public final Integer defaultEndIconTint = NO_COLOR;
    public final Integer defaultExtraTextColor = NO_COLOR;
    public final Integer defaultExtraTextFont = NO_COLOR;
    public final Integer defaultExtraTextSize = NO_COLOR;

    public static final int NO_COLOR = 0;

    /**
     * Both icons start at 0, the same value setEndIcon ignores, so no image is loaded until a
     * setter receives a real resource.
     */
    public Integer endIcon = defaultExtraTextSize;
    public Integer cardIcon = defaultExtraTextSize;

    /**
     * applyStyles skips the separator when this returns null or NO_COLOR.
     */
    public abstract Integer getSeparatorLineColor();

    public abstract Integer getBackgroundColor();

    public Integer getExtraTextColor() {
        return defaultExtraTextColor;
    }

    public Integer getExtraTextFont() {
        return defaultExtraTextFont;
    }

    public Integer getExtraTextSize() {
        return defaultExtraTextSize;
    }

    public Integer getCardBackgroundColor() {
        return defaultCardBackgroundColor;
    }

    public Integer getCardIconTint() {
        return defaultCardIconTint;
    }

    public Integer getEndIconTint() {
        return defaultEndIconTint;
    }

    /**
     * Passes null attributes, so this view is built only in code. Each child must be looked up
     * before the applyStyles call at the end, because that call dereferences all of them.
     */
    public DetailWithIconView(Context context) {
        super(context, null, null);
        ViewUtils.initView(this);
        // Inflating with this as root attaches the layout's children directly to this view, which
        // is why findViewById below finds them.
        inflate(context, R.layout.view_detail_with_icon, this);
        View titleTextView = findViewById(R.id.detailKeyTextView);
        setTitleTextView((TextView) titleTextView);
        View valueTextView = findViewById(R.id.detailValueTextView);
        setSubtitleTextView((TextView) valueTextView);
        View cardView = findViewById(R.id.cardView);
        setCardView((MaterialCardView) cardView);
        View cardImageView = findViewById(R.id.cardImageView);
        setCardImageView((ImageView) cardImageView);

        View endImageView = findViewById(R.id.endImageView);
        setEndImageView((ImageView) endImageView);

        View separatorLineView = findViewById(R.id.separatorLineView);
        setSeparatorLine(separatorLineView);
        View extraTextView = findViewById(R.id.extraTextView);
        setExtraTextView((TextView) extraTextView);
        applyStyles();
    }

    @Override
    public final void applyStyles() {
        // Top padding is applied on every call, before the inherited title and subtitle styling.
        ViewUtils.setTopPadding(this, R.dimen.detailTopPadding);
        super.applyStyles();
        Integer extraTextColor = getExtraTextColor();
        if (extraTextColor != null && extraTextColor == NO_COLOR) {
            extraTextColor = null;
        }
        if (extraTextColor != null) {

            int color = extraTextColor;
            TextView extraTextView = getExtraTextView();
            Context context = getContext();
            extraTextView.setTextColor(utils.ContextUtilsKt.resolveAttrValue(context, color));
        }
        Integer extraTextSize = getExtraTextSize();
        if (extraTextSize != null && extraTextSize == NO_COLOR) {
            extraTextSize = null;
        }
        if (extraTextSize != null) {

            int size = extraTextSize;
            getExtraTextView().setTextSize(0, getContext().getResources().getDimension(size));
        }
        // Unlike the base class fonts, a zero extra text font is skipped here rather than passed
        // to ResourcesCompat.
        Integer extraTextFont = getExtraTextFont();
        if (extraTextFont != null && extraTextFont == NO_COLOR) {
            extraTextFont = null;
        }
        if (extraTextFont != null) {
            int font = extraTextFont;
            getExtraTextView().setTypeface(ResourcesCompat.getFont(getContext(), font));
        }

        Integer cardBackgroundColor = getCardBackgroundColor();
        if (cardBackgroundColor != null && cardBackgroundColor == NO_COLOR) {
            cardBackgroundColor = null;
        }
        if (cardBackgroundColor != null) {

            int color = cardBackgroundColor;
            MaterialCardView cardView = getCardView();
            Context context = getContext();
            cardView.setCardBackgroundColor(utils.ContextUtilsKt.resolveAttrValue(context, color));
        }
        Integer cardIconTint = getCardIconTint();
        if (cardIconTint != null && cardIconTint == NO_COLOR) {
            cardIconTint = null;
        }
        // Icon tints use setColorFilter, which tints whatever drawable the image view currently
        // holds.
        if (cardIconTint != null) {

            int color = cardIconTint;
            ImageView cardImageView = getCardImageView();
            Context context = getContext();
            cardImageView.setColorFilter(utils.ContextUtilsKt.resolveAttrValue(context, color));
        }
        Integer endIconTint = getEndIconTint();
        if (endIconTint != null && endIconTint == NO_COLOR) {
            endIconTint = null;
        }
        // In the shown code, a tint is the only path that makes the end icon visible; with no
        // tint, its visibility stays as the layout set it.
        if (endIconTint != null) {

            int color = endIconTint;
            ImageView endImageView = getEndImageView();
            Context context = getContext();
            endImageView.setColorFilter(utils.ContextUtilsKt.resolveAttrValue(context, color));
            getEndImageView().setVisibility(View.VISIBLE);
        }
        Integer separatorLineColor = getSeparatorLineColor();
        // Null and NO_COLOR are both treated as no separator color, leaving the layout's own
        // background.
        if (separatorLineColor == null || (separatorLineColor != null && separatorLineColor == NO_COLOR)) {
            separatorLineColor = null;
        }
        if (separatorLineColor != null) {

            int color = separatorLineColor;
            View separatorLine = getSeparatorLine();
            Context context = getContext();
            separatorLine.setBackgroundColor(utils.ContextUtilsKt.resolveAttrValue(context, color));
        }
    }

    public final ImageView getCardImageView() {
        return cardImageView;
    }

    public final void setCardImageView(ImageView imageView) {
        cardImageView = imageView;
    }

    public final MaterialCardView getCardView() {
        return this.cardView;
    }

    public final void setCardView(MaterialCardView materialCardView) {
        cardView = materialCardView;
    }

    public final ImageView getEndImageView() {
        return endImageView;
    }

    public final void setEndImageView(ImageView imageView) {
        endImageView = imageView;
    }

    public final View getSeparatorLine() {
        return separatorLine;
    }

    public final void setSeparatorLine(View view) {
        separatorLine = view;
    }

    public final TextView getExtraTextView() {
        return this.extraTextView;
    }

    public final void setExtraTextView(TextView textView) {
        extraTextView = textView;
    }

    public final String getExtraText() {
        return this.extraText;
    }

    /**
     * A null string is stored but leaves the view's previous text and visibility as they were. A
     * non-null one, even empty, makes the extra text visible.
     */
    public final void setExtraText(String str) {
        extraText = str;
        if (str != null) {
            getExtraTextView().setText(str);
            getExtraTextView().setVisibility(View.VISIBLE);
        }
    }

    public final boolean getSeparatorLineVisible() {
        return separatorLineVisible;
    }

    /**
     * GONE removes the separator from layout rather than just hiding it.
     */
    public final void setSeparatorLineVisible(boolean z) {
        separatorLineVisible = z;
        getSeparatorLine().setVisibility(separatorLineVisible ? View.VISIBLE : View.GONE);
    }

    public final TitleSubtitleData getTitles() {
        return this.titles;
    }

    /**
     * When data is given, title and subtitle are both written, and the subtitle view is hidden for
     * an empty subtitle: "" gives GONE and "12" gives VISIBLE. subTitle must be non-null, since
     * its length is read. Null data only clears the field and leaves the views showing the old
     * text.
     */
    public final void setTitles(TitleSubtitleData titleSubtitleData) {
        titles = titleSubtitleData;
        if (titleSubtitleData != null) {
            setTitle(titleSubtitleData.title);
            setSubtitle(titleSubtitleData.subTitle);
            TextView subtitleTextView = getSubtitleTextView();
            subtitleTextView.setVisibility(
                    titleSubtitleData.subTitle.length() > 0 ? View.VISIBLE : View.GONE
            );
        }
    }

    public final Function0<Unit> getOnEndIconClicked() {
        return this.onEndIconClicked;
    }

    /**
     * The click listener is attached only for a non-null callback. Passing null later stores null
     * but leaves any earlier listener on the end image.
     */
    public final void setOnEndIconClicked(Function0<Unit> function0) {
        onEndIconClicked = function0;
        if (function0 != null) {
            getEndImageView().setOnClickListener(new ExtraIconClickHandler(24, this));
        }
    }

    public final Integer getEndIcon() {
        return this.endIcon;
    }

    /**
     * The raw value, including 0, is kept in the field, but 0 is not passed to the image view, so
     * the previous image stays.
     */
    public final void setEndIcon(Integer num) {
        endIcon = num;
        if (num != null && num == NO_COLOR) {
            num = null;
        }
        if (num != null) {
            int intValue = num;
            getEndImageView().setImageResource(intValue);
        }
    }

    public final Integer getCardIcon() {
        return this.cardIcon;
    }

    /**
     * Unlike setEndIcon, every non-null value, 0 included, is passed to setImageResource.
     */
    public final void setCardIcon(Integer num) {
        cardIcon = num;
        if (num != null) {
            int intValue = num;
            getCardImageView().setImageResource(intValue);
        }
    }

    /**
     * The card and its image are shown or hidden together, and both use GONE when hidden.
     */
    public final void setCardImageVisible(boolean z) {
        cardImageVisible = z;
        getCardView().setVisibility(z ? View.VISIBLE : View.GONE);
        getCardImageView().setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
