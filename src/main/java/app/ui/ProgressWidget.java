/*
 * Card that shows a progress bar, a coloured icon badge and three text lines, filled from a
 * ProgressWidgetViewData. The constructor inflates the layout, binds six child views, sets a
 * one-dp stroke, and applies colours and a corner radius from the abstract getters, skipping each
 * one that returns 0. setData then copies one data object onto the bound views, and its main
 * colour is shared by the progress bar and the icon card. Each view access checks the field and
 * throws an uninitialised-property exception if it is null.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DimenRes;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.uicomponents.subviews.RoundedProgressView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import app.model.ProgressWidgetViewData;
import utils.ContextUtilsKt;
import utils.ViewUtils;

public abstract class ProgressWidget extends MaterialCardView {

    /**
     * Holds the last value given to setData, null included.
     */
    public ProgressWidgetViewData data;

    /**
     * The five style getters return 0 to mean unset. They are called from the constructor, before
     * subclass fields are initialised, so they must not rely on those fields.
     */
    public abstract int getBackgroundColor();

    public abstract int getCardStrokeColor();

    public abstract int getTitleTextColor();

    public abstract int getSubtitleTextColor();

    /**
     * A dimension resource id, converted to pixels with getDimension before it is used as the card
     * radius.
     */
    @DimenRes
    public abstract int getCornersRadius();

    public final ProgressWidgetViewData getData() {
        return this.data;
    }

    /**
     * A null value is stored but leaves every view showing its previous content.
     */
    public final void setData(ProgressWidgetViewData value) {
        this.data = value;
        if (value != null) {
            RoundedProgressView mainColorView = this.progressView;
            if (mainColorView != null) {
                // The same mainColor value goes to the progress bar directly and, through
                // resolveAttrValue, to the icon card background.
                mainColorView.setMainColor(value.mainColor);
                RoundedProgressView progressValueView = this.progressView;
                if (progressValueView != null) {
                    progressValueView.setProgress(value.progress);
                    MaterialCardView cardView = this.iconCardView;
                    if (cardView != null) {
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        cardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, value.mainColor));
                        ImageView imageView = this.iconImageView;
                        if (imageView != null) {
                            // value.icon is used as a drawable resource id.
                            imageView.setImageDrawable(getContext().getDrawable(value.icon));
                            MaterialTextView progressLabel = this.progressTextView;
                            if (progressLabel != null) {
                                // The format arguments are the progress integer first and the
                                // label second; for a progress of 40, the first argument is the
                                // Integer 40.
                                progressLabel.setText(getContext().getString(R.string.percent_text_label, new Object[]{Integer.valueOf(value.progress), value.label}));
                                MaterialTextView titleLabel = this.titleTextView;
                                if (titleLabel != null) {
                                    // Title and subtitle come from the nested details object,
                                    // which must be non-null here or this line throws.
                                    titleLabel.setText(value.details.title);
                                    MaterialTextView subtitleLabel = this.subtitleTextView;
                                    if (subtitleLabel != null) {
                                        subtitleLabel.setText(value.details.subtitle);
                                        // Only this path returns normally; each else branch below
                                        // throws for the view that was missing, in the order the
                                        // views are used.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("progressTextView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
    }

    /**
     * Bound once in the constructor from the inflated layout; null only if read before that
     * binding.
     */
    public MaterialCardView iconCardView;
    public ImageView iconImageView;
    public MaterialTextView progressTextView;
    public MaterialTextView titleTextView;
    public MaterialTextView subtitleTextView;
    public RoundedProgressView progressView;

    public ProgressWidget(Context context) {
        super(context, null);
        // Inflation must come before the lookups below, each of which throws if its child id is
        // missing from the layout.
        inflate(context, R.layout.view_progress_widget, this);
        ViewUtils.initView(this);
        View cardView = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(cardView, "findViewById(R.id.iconCardView)");
        this.iconCardView = (MaterialCardView) cardView;
        View iconView = findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(R.id.iconImageView)");
        this.iconImageView = (ImageView) iconView;
        View progressText = findViewById(R.id.progressTextView);
        Intrinsics.checkNotNullExpressionValue(progressText, "findViewById(R.id.progressTextView)");
        this.progressTextView = (MaterialTextView) progressText;
        View titleText = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(titleText, "findViewById(R.id.titleTextView)");
        this.titleTextView = (MaterialTextView) titleText;
        View subtitleText = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(subtitleText, "findViewById(R.id.subtitleTextView)");
        this.subtitleTextView = (MaterialTextView) subtitleText;
        View roundedProgress = findViewById(R.id.roundedProgressView);
        Intrinsics.checkNotNullExpressionValue(roundedProgress, "findViewById(R.id.roundedProgressView)");
        this.progressView = (RoundedProgressView) roundedProgress;
        // The stroke width is fixed at the oneDp dimension in pixels; only the stroke colour can
        // be configured.
        setStrokeWidth(ViewUtils.dimenToPx(this, R.dimen.oneDp));
        // Example: a getter returning 0 becomes null here and setCardBackgroundColor is never
        // called, so the card keeps its default background.
        Integer backgroundColorValue = Integer.valueOf(getBackgroundColor());
        if (!(backgroundColorValue.intValue() != 0)) {
            backgroundColorValue = null;
        }
        if (backgroundColorValue != null) {
            int backgroundColor = backgroundColorValue.intValue();
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            // The non-zero value is passed through resolveAttrValue with this context rather than
            // used directly as a colour.
            setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(viewContext, backgroundColor));
        }
        Integer strokeColorValue = Integer.valueOf(getCardStrokeColor());
        if (!(strokeColorValue.intValue() != 0)) {
            strokeColorValue = null;
        }
        if (strokeColorValue != null) {
            int cardStrokeColor = strokeColorValue.intValue();
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            setStrokeColor(ContextUtilsKt.resolveAttrValue(viewContext, cardStrokeColor));
        }
        // One title colour is applied to both the progress label and the title line.
        Integer titleColorValue = Integer.valueOf(getTitleTextColor());
        if (!(titleColorValue.intValue() != 0)) {
            titleColorValue = null;
        }
        if (titleColorValue != null) {
            int titleColor = titleColorValue.intValue();
            MaterialTextView progressLabel = this.progressTextView;
            if (progressLabel != null) {
                Context progressContext = getContext();
                Intrinsics.checkNotNullExpressionValue(progressContext, "context");
                progressLabel.setTextColor(ContextUtilsKt.resolveAttrValue(progressContext, titleColor));
                MaterialTextView titleLabel = this.titleTextView;
                if (titleLabel != null) {
                    Context titleContext = getContext();
                    Intrinsics.checkNotNullExpressionValue(titleContext, "context");
                    titleLabel.setTextColor(ContextUtilsKt.resolveAttrValue(titleContext, titleColor));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressTextView");
                throw null;
            }
        }
        // The subtitle colour affects only the subtitle line.
        Integer subtitleColorValue = Integer.valueOf(getSubtitleTextColor());
        if (!(subtitleColorValue.intValue() != 0)) {
            subtitleColorValue = null;
        }
        if (subtitleColorValue != null) {
            int subtitleTextColor = subtitleColorValue.intValue();
            MaterialTextView subtitleLabel = this.subtitleTextView;
            if (subtitleLabel != null) {
                Context viewContext = getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                subtitleLabel.setTextColor(ContextUtilsKt.resolveAttrValue(viewContext, subtitleTextColor));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                throw null;
            }
        }
        // A zero radius id is skipped, leaving the card's default corner radius.
        Integer cornersRadiusValue = Integer.valueOf(getCornersRadius());
        if (!(cornersRadiusValue.intValue() != 0)) {
            cornersRadiusValue = null;
        }
        if (cornersRadiusValue != null) {
            int cornersRadius = cornersRadiusValue.intValue();
            // getDimension returns a float pixel value already scaled for the device.
            setRadius(getContext().getResources().getDimension(cornersRadius));
        }
    }
}
