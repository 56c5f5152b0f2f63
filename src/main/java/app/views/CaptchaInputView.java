/*
 * Captcha input field that shares its simple name with the base class it extends. It supplies an
 * icon color, a refresh icon, a hint style and a border color.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

public final class CaptchaInputView extends app.ui.CaptchaInputView {

    public CaptchaInputView(Context context) {
        super(context);
    }

    @Override
    public int getIconColor() {
        return R.attr.captchaInputIconColor;
    }

    /**
     * Returns the themed CaptchaView from this package rather than the base one, and creates a new
     * instance on each call.
     */
    @Override
    public app.ui.CaptchaView getCaptchaView() {
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        return new CaptchaView(context);
    }

    @Override
    public int getRefreshIcon() {
        return R.drawable.ic_reset;
    }

    @Override
    public Integer getHintStyle() {
        return R.style.TextInputHintTextStyle;
    }

    @Override
    public Integer getBorderColor() {
        return R.attr.captchaInputDividerColor;
    }

}
