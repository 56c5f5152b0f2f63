/*
 * Abstract fixed-size advert tile that inflates view_advertisement and shows text over a
 * background image with an optional overlay. The constructor sizes the view from adViewWidth and
 * adViewHeight, binds the children and applies the subclass overlay once; setData later fills the
 * text and starts the image load.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.model.AdViewData;
import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.ViewUtils;

/**
 * getOverlayDrawable runs inside this constructor, before subclass fields are initialized, so it
 * must not depend on them.
 */
public abstract class AdvertisementView extends ConstraintLayout {

    public AdViewData data;
    public TextView textTextView;
    public ImageView backgroundImageView;
    public ImageView overlayImageView;

    public abstract @Nullable Integer getOverlayDrawable();
    public final @Nullable Integer getTextSize() {
        return null;
    }
    public final @Nullable Integer getCornerRadius() {
        return null;
    }

    public AdvertisementView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Layout params are set before inflation so both dimensions are fixed pixel sizes instead
        // of wrap or match rules.
        setLayoutParams(new MarginLayoutParams(
                ViewUtils.dimenToPx(this, R.dimen.adViewWidth),
                ViewUtils.dimenToPx(this, R.dimen.adViewHeight))
        );
        inflate(context, R.layout.view_advertisement, this);

        View findViewById = findViewById(R.id.backgroundImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.backgroundImageView)");
        backgroundImageView = (ImageView) findViewById;

        View findViewById2 = findViewById(R.id.backgroundCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.backgroundCardView)");
        MaterialCardView backgroundCardView = (MaterialCardView) findViewById2;

        View findViewById3 = findViewById(R.id.textTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.textTextView)");
        textTextView = (TextView) findViewById3;

        View findViewById4 = findViewById(R.id.overlayImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.overlayImageView)");
        overlayImageView = (ImageView) findViewById4;

        // Null skips the overlay; any other value is used as a drawable id and set as the
        // overlay's background, not its image.
        Integer overlayDrawableResourceId = getOverlayDrawable();
        if (overlayDrawableResourceId != null) {
            int it = overlayDrawableResourceId.intValue();
            ImageView imageView = overlayImageView;
            if (imageView != null) {
                imageView.setBackground(ContextCompat.getDrawable(getContext(), it));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("overlayImageView");
                throw null;
            }
        }
    }

    public final @Nullable AdViewData getData() {
        return data;
    }

    /**
     * Null is stored but leaves the previous text and image on screen. Otherwise the text is set
     * first and the image is loaded through ViewUtils.loadImage with a null third argument.
     */
    public final void setData(@Nullable AdViewData newData) {
        data = newData;
        if (newData != null) {
            TextView textview = textTextView;
            if (textview != null) {
                textview.setText(newData.text);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textTextView");
                throw null;
            }
            ImageView imageView = backgroundImageView;
            if (imageView != null) {
                ViewUtils.loadImage(imageView, newData.image, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
                throw null;
            }
        }
    }

    /**
     * Sets a drawable resource as the background of backgroundImageView, which the platform draws
     * behind any image loaded into it by setData.
     */
    public final void setTestBackgroundImage(int imageRes) {
        ImageView imageView = backgroundImageView;
        if (imageView != null) {
            imageView.setBackground(getContext().getDrawable(imageRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
            throw null;
        }
    }
}
