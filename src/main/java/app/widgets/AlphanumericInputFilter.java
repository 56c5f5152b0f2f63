/*
 * Input filter that strips every character from typed or pasted text except letters, digits and
 * spaces.
 */
package app.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class AlphanumericInputFilter implements InputFilter {
    @Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        StringBuilder allowed = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ') {
                allowed.append(c);
            }
        }
        // Null keeps the input as typed; otherwise the kept characters replace it, e.g. "ab-1"
        // becomes "ab1".
        return allowed.length() == end - start ? null : allowed.toString();
    }
}
