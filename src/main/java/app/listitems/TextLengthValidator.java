/*
 * Validated form field over a single text value that treats empty text as absent. When the base
 * validation returns false, it sets a length error message only if text is non-empty, and
 * otherwise reports false without a message.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import model.ItemId;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TextLengthValidator<T extends ItemId> extends ValidatedField {

    public String text;

    @Override
    public boolean validate() {
        // Turns "" into null, so later checks and getInput treat empty text exactly like no input.
        if (text != null) {
            int i = 0;
            if (!(text != null && text.length() != 0))
                i = 1;
            if (i != 0)
                text = null;
        }
        // A true result from the base validation is returned at once, skipping the length
        // messages.
        if (super.validate())
            return true;
        String str = null;
        if ((text != null ? text.length() : 0) < 0) {
            VTBApp vTBApp = VTBApp.instance;
            Object[] objArr = {String.valueOf(0)};
            str = String.format(VTBApp.Companion.getString(R.string.min_length_error), Arrays.copyOf(objArr, objArr.length));
        } else {
            String str2 = text;
            // Null or empty text returns false and leaves errorMessage unchanged.
            if ((str2 != null ? str2.length() : 0) <= 0) {
                return false;
            }
            VTBApp vTBApp2 = VTBApp.instance;
            Object[] objArr = {String.valueOf(0)};
            // The max-length message is formatted with the placeholder value "0".
            str = String.format(VTBApp.Companion.getString(R.string.max_length_error), Arrays.copyOf(objArr, objArr.length));
        }
        Intrinsics.checkNotNullExpressionValue(str, "format(this, *args)");
        // The error is stored on the field before true is returned.
        this.errorMessage = str;
        return true;
    }

    public TextLengthValidator() {
        // The argument always throws, so construction never reaches the base constructor.
        super(failConstruction());
    }

    private static <V> V failConstruction() {
        throw new NullPointerException();
    }

    @Override
    public Object getInput() {
        return text;
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
