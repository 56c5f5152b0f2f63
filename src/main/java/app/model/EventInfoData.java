/*
 * Holds a color value, a TitleSubtitleData and a CharSequence info text, immutably, compared and
 * hashed over all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EventInfoData {

    public final int color;
    public final TitleSubtitleData titleSubtitleData;
    public final CharSequence info;

    public EventInfoData(int color, TitleSubtitleData titleSubtitleData, CharSequence info) {
        this.color = color;
        this.titleSubtitleData = titleSubtitleData;
        this.info = info;
    }

    public String toString() {
        return "EventInfoData(color=" + color + ", titleSubtitleData=" + titleSubtitleData + ", info=" + ((Object) info) + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventInfoData)) return false;
        EventInfoData that = (EventInfoData) other;
        // info is compared with the left value's equals. A String info never equals a non-String
        // CharSequence with the same characters, because String.equals requires another String.
        return color == that.color
                && Intrinsics.areEqual(titleSubtitleData, that.titleSubtitleData)
                && Intrinsics.areEqual(info, that.info);
    }

    public int hashCode() {
        int result = Integer.hashCode(color);
        result = result * 31 + titleSubtitleData.hashCode();
        result = result * 31 + info.hashCode();
        return result;
    }
}
