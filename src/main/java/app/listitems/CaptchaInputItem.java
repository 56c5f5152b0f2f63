/*
 * Defines a form field for typing a captcha and checking it against the expected answer. validate
 * stores the localized error in the inherited errorMessage, and getInput exposes what was typed.
 */
package app.listitems;

import model.ItemId;
import api.ValidatedField;
import app.payment.LoginField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class CaptchaInputItem<T extends ItemId> extends ValidatedField {
    public final int hintRes;
    public String text;
    public String expectedText;

    public CaptchaInputItem(final LoginField id) {
        super(id);
        // The hint is always the captcha_hint string, whatever id is passed.
        this.hintRes = R.string.captcha_hint;
    }

    /**
     * Clears any earlier error first. It returns true, meaning an error was recorded, only when
     * the field is enabled and text differs from expectedText. areEqual treats two nulls as equal,
     * so an unset text against an unset expectedText passes.
     */
    public boolean validate() {
        this.errorMessage = null;
        if(!Intrinsics.areEqual(text, expectedText) && this.enabled) {
            VTBApp instance = VTBApp.instance;
            this.errorMessage = VTBApp.Companion.getString(R.string.invalid_captcha);
            return true;
        }
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public Object getInput() {
        // Returns the raw typed text, which may be null.
        return text;
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.CAPTCHA_INPUT;
    }
}
