/*
 * Clickable item with a fixed text color attribute and a fixed string resource, taking only its
 * click action from the caller.
 */
package app.model;

import kotlin.jvm.functions.Function0;

import com.teltevo.vtbarmenia.R;

public final class ForgotPasswordItem extends ClickableItem {

    public final int titleRes;

    public ForgotPasswordItem(Function0 loginResetPinAction) {
        super(R.attr.loginPinViewKeysTextColor, loginResetPinAction);
        this.titleRes = R.string.forgot;
    }
}
