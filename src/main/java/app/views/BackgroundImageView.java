/*
 * Advertisement view used as a background: it starts with the default background drawable as its
 * image and supplies the ad overlay shape as its overlay drawable.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.AdvertisementView;
import com.teltevo.vtbarmenia.R;

public final class BackgroundImageView extends AdvertisementView {
    public BackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTestBackgroundImage(R.drawable.default_background);
    }

    @Override
    public Integer getOverlayDrawable() {
        return R.drawable.shape_ad_overlay;
    }
}
