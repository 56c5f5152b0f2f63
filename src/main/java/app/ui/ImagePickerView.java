/*
 * Abstract card of fixed square size that shows one image, either decoded from a Base64 string by
 * setImageData or taken from a drawable resource by setImageRes. The two setters lay out the inner
 * ImageView differently. Base64 data fills the card and drops any tint, while a resource image is
 * shown centered at half the card size and tinted with the subclass's image color.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;

public abstract class ImagePickerView extends MaterialCardView {

    public String imageData;

    public final String getImageData() {
        return imageData;
    }

    public final void setImageData(final String imageData) {
        this.imageData = imageData;
        if (imageData != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            // Clears any tint left by an earlier resource image, so the decoded picture keeps its
            // own colors.
            imageView.setColorFilter(null);
            ViewUtils.setBase64Image(imageView, imageData);
        }
    }

    public Integer imageRes;

    public final Integer getImageRes() {
        return imageRes;
    }

    public final void setImageRes(final Integer imageRes) {
        this.imageRes = imageRes;
        if (imageRes != null) {
            int res = imageRes.intValue();
            // Example: with an imagePickerSize of 96px, the resource image is 48 by 48 and
            // centered in the card.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewUtils.dimenToPx(this, R.dimen.imagePickerSize) / 2, ViewUtils.dimenToPx(this, R.dimen.imagePickerSize) / 2);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(res);
            // The tint is reapplied because a Base64 image set earlier may have removed it.
            updateImageColor();
        }
    }

    public ImageView imageView;

    /**
     * Zero or null means no color, and the current filter is then left as is rather than cleared.
     */
    public final void updateImageColor() {
        Integer imageColor = getImageColor();
        boolean hasColor = imageColor != null && imageColor != 0;
        if (!hasColor) {
            imageColor = null;
        }
        if (imageColor != null) {
            int colorRes = imageColor.intValue();
            imageView.setColorFilter(ContextUtilsKt.resolveAttrValue(getContext(), colorRes));
        }
    }

    public abstract int getImageColor();

    public ImagePickerView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_image_picker, this);
        // The card is square, with both sides taken from the imagePickerSize dimension.
        setLayoutParams(new MarginLayoutParams(ViewUtils.dimenToPx(this, R.dimen.imagePickerSize), ViewUtils.dimenToPx(this, R.dimen.imagePickerSize)));
        View findViewById = findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.imageView)");
        this.imageView = (ImageView) findViewById;
        // Tints whatever image the inflated layout supplies. Like the getter itself, this runs
        // before subclass field initializers.
        updateImageColor();
    }

}
