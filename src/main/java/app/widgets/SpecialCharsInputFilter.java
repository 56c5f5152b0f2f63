/*
 * Input filter that keeps letters, digits, spaces, newlines and the characters + - ? . ( ) / , :
 * and apostrophe, and drops everything else.
 */
package app.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SpecialCharsInputFilter implements InputFilter {
    @Override
	public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(spanned, "dest");
        StringBuilder allowed = new StringBuilder();
        for (int j = i; j < i2; j++) {
            char c = charSequence.charAt(j);
            if (Character.isLetterOrDigit(c) || StringsKt.contains("+-?.()/,:'", c, false) || c == ' ' || c == '\n') {
                allowed.append(c);
            }
        }
        // Null keeps the input as typed; otherwise the filtered text replaces it, e.g. "a#b"
        // becomes "ab".
        return allowed.length() == i2 - i ? null : allowed.toString();
    }
}
