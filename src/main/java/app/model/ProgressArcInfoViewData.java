/*
 * Holds two Titles blocks and an integer progress, immutably, with equals and hashCode over all
 * three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressArcInfoViewData {

    public final Titles firstInfo;
    public final Titles secondInfo;
    public final int progress;

    public ProgressArcInfoViewData(Titles firstInfo, Titles secondInfo, int progress) {
        // Both Titles are required and a null argument throws here, which lets hashCode call their
        // hashCode without null checks.
        Intrinsics.checkNotNullParameter(firstInfo, "firstInfo");
        Intrinsics.checkNotNullParameter(secondInfo, "secondInfo");
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        // progress is stored as given, with no clamping or range check.
        this.progress = progress;
    }

    public String toString() {
        return "ProgressArcInfoViewData(firstInfo=" + firstInfo + ", secondInfo=" + secondInfo + ", progress=" + progress + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressArcInfoViewData)) return false;
        ProgressArcInfoViewData that = (ProgressArcInfoViewData) other;
        return Intrinsics.areEqual(firstInfo, that.firstInfo)
                && Intrinsics.areEqual(secondInfo, that.secondInfo)
                && progress == that.progress;
    }

    public int hashCode() {
        int result = firstInfo.hashCode();
        result = result * 31 + secondInfo.hashCode();
        result = result * 31 + Integer.hashCode(progress);
        // Example: firstInfo hashing to 1, secondInfo to 2 and progress 50 give (1*31+2)*31+50 =
        // 1073.
        return result;
    }
}
