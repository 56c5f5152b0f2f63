/*
 * Captcha display that supplies a text size dimension and uses the theme's primary color attribute
 * as its main color.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

public final class CaptchaView extends app.ui.CaptchaView {

    public CaptchaView(Context context) {
        super(context);
    }

    @Override
    public int getCaptchaTextSize() {
        return R.dimen.captchaTextSize;
    }

    @Override
    public int getMainColor() {
        return R.attr.colorPrimary;
    }
}
