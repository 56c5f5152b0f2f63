/*
 * Immutable value that combines a title/subtitle pair with two optional Boolean flags, with
 * equality, hashing and a readable form over all three fields.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailData {
    public final Boolean isLink;
    public final Boolean isSharable;
    public final TitleSubtitleData titleSubtitleData;

    /**
     * Arguments map in order to titleSubtitleData, isSharable and isLink, and none of them is
     * null-checked.
     */
    public AccountDetailData(TitleSubtitleData titleSubtitleData2, Boolean bool, Boolean bool2) {
        this.titleSubtitleData = titleSubtitleData2;
        this.isSharable = bool;
        this.isLink = bool2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountDetailData(titleSubtitleData=");
        builder.append(this.titleSubtitleData);
        builder.append(", isSharable=");
        builder.append(this.isSharable);
        builder.append(", isLink=");
        builder.append(this.isLink);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDetailData)) {
            return false;
        }
        AccountDetailData accountDetailData = (AccountDetailData) other;
        return Intrinsics.areEqual(this.titleSubtitleData, accountDetailData.titleSubtitleData) && Intrinsics.areEqual(this.isSharable, accountDetailData.isSharable) && Intrinsics.areEqual(this.isLink, accountDetailData.isLink);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences titleSubtitleData, so it must be non-null to be hashed, while a
        // null flag adds 0; with both flags null the result is titleSubtitleData.hashCode() * 961.
        int hashCode = this.titleSubtitleData.hashCode() * 31;
        Boolean bool = this.isSharable;
        int i = 0;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isLink;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode2 + i;
    }
}
