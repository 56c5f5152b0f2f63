/*
 * Input filter whose mode picks the allowed characters. Mode 0 keeps letters, digits, spaces and (
 * ) . , + ? / -, and any other mode keeps only digits and plus signs.
 */
package app.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class ModeInputFilter implements InputFilter {
    /**
     * Fixed at construction; only 0 is handled differently from all other values.
     */
    public final int mode;

    public ModeInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(spanned, "dest");
        switch (this.mode) {
            case 0: {
                StringBuilder allowed = new StringBuilder();
                for (int j = i; j < i2; j++) {
                    char c = charSequence.charAt(j);
                    if (Character.isLetterOrDigit(c) || c == ' ' || c == '(' || c == ')' || c == '.' || c == ',' || c == '+' || c == '?' || c == '/' || c == '-') {
                        allowed.append(c);
                    }
                }
                // Null keeps the input unchanged; otherwise the filtered text replaces it.
                return allowed.length() == i2 - i ? null : allowed.toString();
            }
            default: {
                StringBuilder allowed = new StringBuilder();
                for (int j = i; j < i2; j++) {
                    char c = charSequence.charAt(j);
                    // Example in any mode other than 0: "+374 10-20" becomes "+3741020".
                    if (Character.isDigit(c) || c == '+') {
                        allowed.append(c);
                    }
                }
                return allowed.length() == i2 - i ? null : allowed.toString();
            }
        }
    }
}
