package app.collections;

import java.text.DecimalFormat;

/**
 * Reads MaxiCode messages: the five code sets, and numbers spread over codeword bits.
 */
public final class CollectionCapacity {
    private static final char SHIFT_A = '\uFFF0';
    private static final char SHIFT_E = '\uFFF4';
    private static final char TWO_SHIFT_A = '\uFFF5';
    private static final char THREE_SHIFT_A = '\uFFF6';
    private static final char LATCH_A = '\uFFF7';
    private static final char LATCH_B = '\uFFF8';
    private static final char LOCK = '\uFFF9';
    private static final char NUMERIC_SHIFT = '\uFFFB';
    private static final char PAD = '\uFFFC';

    public static final String[] CHARACTER_SETS = {
            "\nABCDEFGHIJKLMNOPQRSTUVWXYZ\uFFFA\u001C\u001D\u001E\uFFFB \uFFFC\"#$%&'()*+,-./0123456789:\uFFF1\uFFF2\uFFF3\uFFF4\uFFF8",
            "`abcdefghijklmnopqrstuvwxyz\uFFFA\u001C\u001D\u001E\uFFFB{\uFFFC}~\u007F;<=>?[\\]^_ ,./:@!|\uFFFC\uFFF5\uFFF6\uFFFC\uFFF0\uFFF2\uFFF3\uFFF4\uFFF7",
            "\u00C0\u00C1\u00C2\u00C3\u00C4\u00C5\u00C6\u00C7\u00C8\u00C9\u00CA\u00CB\u00CC\u00CD\u00CE\u00CF\u00D0\u00D1\u00D2\u00D3\u00D4\u00D5\u00D6\u00D7\u00D8\u00D9\u00DA\uFFFA\u001C\u001D\u001E\u00DB\u00DC\u00DD\u00DE\u00DF\u00AA\u00AC\u00B1\u00B2\u00B3\u00B5\u00B9\u00BA\u00BC\u00BD\u00BE\u0080\u0081\u0082\u0083\u0084\u0085\u0086\u0087\u0088\u0089\uFFF7 \uFFF9\uFFF3\uFFF4\uFFF8",
            "\u00E0\u00E1\u00E2\u00E3\u00E4\u00E5\u00E6\u00E7\u00E8\u00E9\u00EA\u00EB\u00EC\u00ED\u00EE\u00EF\u00F0\u00F1\u00F2\u00F3\u00F4\u00F5\u00F6\u00F7\u00F8\u00F9\u00FA\uFFFA\u001C\u001D\u001E\uFFFB\u00FB\u00FC\u00FD\u00FE\u00FF\u00A1\u00A8\u00AB\u00AF\u00B0\u00B4\u00B7\u00B8\u00BB\u00BF\u008A\u008B\u008C\u008D\u008E\u008F\u0090\u0091\u0092\u0093\u0094\uFFF7 \uFFF2\uFFF9\uFFF4\uFFF8",
            "\u0000\u0001\u0002\u0003\u0004\u0005\u0006\u0007\u0008\u0009\n\u000B\u000C\r\u000E\u000F\u0010\u0011\u0012\u0013\u0014\u0015\u0016\u0017\u0018\u0019\u001A\uFFFA\uFFFC\uFFFC\u001B\uFFFB\u001C\u001D\u001E\u001F\u009F\u00A0\u00A2\u00A3\u00A4\u00A5\u00A6\u00A7\u00A9\u00AD\u00AE\u00B6\u0095\u0096\u0097\u0098\u0099\u009A\u009B\u009C\u009D\u009E\uFFF7 \uFFF2\uFFF3\uFFF9\uFFF8",
            "\u0000\u0001\u0002\u0003\u0004\u0005\u0006\u0007\u0008\u0009\n\u000B\u000C\r\u000E\u000F\u0010\u0011\u0012\u0013\u0014\u0015\u0016\u0017\u0018\u0019\u001A\u001B\u001C\u001D\u001E\u001F !\"#$%&'()*+,-./0123456789:;<=>?"
    };

    private CollectionCapacity() {}

    /**
     * Decodes len codewords from start, following the shifts, latches and locks between the
     * sets; trailing pad characters are dropped.
     */
    public static String getMessage(byte[] bytes, int start, int len) {
        StringBuilder sb = new StringBuilder();
        int shift = -1;
        int set = 0;
        int lastSet = 0;
        for (int i = start; i < start + len; i++) {
            char c = CHARACTER_SETS[set].charAt(bytes[i]);
            if (c == LATCH_A) {
                set = 0;
                shift = -1;
            } else if (c == LATCH_B) {
                set = 1;
                shift = -1;
            } else if (c >= SHIFT_A && c <= SHIFT_E) {
                lastSet = set;
                set = c - SHIFT_A;
                shift = 1;
            } else if (c == TWO_SHIFT_A || c == THREE_SHIFT_A) {
                lastSet = set;
                set = 0;
                shift = c == TWO_SHIFT_A ? 2 : 3;
            } else if (c == NUMERIC_SHIFT) {
                int value = (bytes[++i] << 24) + (bytes[++i] << 18) + (bytes[++i] << 12) + (bytes[++i] << 6) + bytes[++i];
                sb.append(new DecimalFormat("000000000").format(value));
            } else if (c == LOCK) {
                shift = -1;
            } else {
                sb.append(c);
            }
            if (shift-- == 0) {
                set = lastSet;
            }
        }
        while (sb.length() > 0 && sb.charAt(sb.length() - 1) == PAD) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * The number whose bits, most significant first, are the given 1-based bit positions of the
     * codewords (6 bits each).
     */
    public static int getInt(byte[] bytes, byte[] bits) {
        int value = 0;
        for (int i = 0; i < bits.length; i++) {
            int bit = bits[i] - 1;
            if ((bytes[bit / 6] & (1 << (5 - bit % 6))) != 0) {
                value += 1 << (bits.length - i - 1);
            }
        }
        return value;
    }
}
