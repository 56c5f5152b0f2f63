/*
 * Holds a Titles block plus optional extra text, which arrives as a String but is stored as
 * CharSequence. equals and hashCode cover both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralInfoData {

    public final Titles titleSubtitleCharData;
    public final CharSequence additionalText;

    public GeneralInfoData(Titles titleSubtitleCharData, String additionalText) {
        this.titleSubtitleCharData = titleSubtitleCharData;
        this.additionalText = additionalText;
    }

    public String toString() {
        return "GeneralInfoData(titleSubtitleCharData=" + titleSubtitleCharData + ", additionalText=" + ((Object) additionalText) + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeneralInfoData)) return false;
        GeneralInfoData that = (GeneralInfoData) other;
        return Intrinsics.areEqual(titleSubtitleCharData, that.titleSubtitleCharData)
                && Intrinsics.areEqual(additionalText, that.additionalText);
    }

    public int hashCode() {
        int result = titleSubtitleCharData.hashCode();
        // A null additionalText adds 0, so such an instance hashes as
        // titleSubtitleCharData.hashCode()*31.
        result = result * 31 + (additionalText == null ? 0 : additionalText.hashCode());
        return result;
    }
}
