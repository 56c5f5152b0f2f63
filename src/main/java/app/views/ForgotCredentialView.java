/*
 * Clickable text for a forgotten-credential link. Its parent styles it from the background and
 * text color attributes and the text-size dimension returned here.
 */
package app.views;

import android.content.Context;

import app.ui.ClickableTextView;
import com.teltevo.vtbarmenia.R;

public final class ForgotCredentialView extends ClickableTextView
{

    @Override
    public int getBackgroundColor() {
        return R.attr.forgotCredentialBackgroundColor;
    }

    @Override
    public int getTextColor() {
        return R.attr.forgotCredentialTextColor;
    }

    @Override
    public int getTextSizeRes() {
        return R.dimen.forgotCredentialTextSize;
    }

    public ForgotCredentialView(Context context) {
        super(context, null);
    }
}
