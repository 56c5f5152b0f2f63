/*
 * Key listener for unsigned decimal numbers that rejects any input leaving more than decimalPlaces
 * digits after the point.
 */
package app.widgets;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalDigitsKeyListener extends DigitsKeyListener {
    /**
     * Public so callers can change the allowed fraction length; it is 2 by default.
     */
    public int decimalPlaces = 2;

    public DecimalDigitsKeyListener() {
        super(false, true);
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(spanned, "dest");
        CharSequence filteredSource = super.filter(charSequence, i, i2, spanned, i3, i4);
        // When the base filter changed the text, its result replaces the source, starting from
        // index 0.
        if (filteredSource != null) {
            charSequence = filteredSource;
            i2 = filteredSource.length();
            i = 0;
        }
        int sourceLength = i2 - i;
        if (sourceLength == 0) {
            return charSequence;
        }
        int destinationLength = spanned.length();
        int destinationDecimalPlaces = 0;
        for (int destinationIndex = 0; destinationIndex < i3; destinationIndex++) {
            if (spanned.charAt(destinationIndex) == '.') {
                destinationDecimalPlaces = destinationIndex + 1;
                // With a point before the insertion point, every character after it plus the
                // insert must fit. For example, appending "3" to "12.5" gives 1 + 1 = 2, which is
                // allowed, while appending to "12.53" gives 3, which is rejected with an empty
                // string.
                if (((destinationLength - destinationDecimalPlaces) + sourceLength) <= this.decimalPlaces) {
                    return new SpannableStringBuilder(charSequence, i, i2);
                } else {
                    return "";
                }
            }
        }
        destinationDecimalPlaces = i;
        while (true) {
            if (destinationDecimalPlaces >= i2) {
                return new SpannableStringBuilder(charSequence, i, i2);
            }
            if (charSequence.charAt(destinationDecimalPlaces) == '.') {
                // With a point in the insert, its trailing digits plus the text after the replaced
                // range are counted, e.g. "." typed at index 2 of "1234" gives 0 + 2, which is
                // allowed.
                int newLen = (i2 - (destinationDecimalPlaces + 1)) + (destinationLength - i4);
                if (newLen > this.decimalPlaces) {
                    return "";
                }
                break;
            }
            destinationDecimalPlaces++;
        }
        return new SpannableStringBuilder(charSequence, i, i2);
    }
}
