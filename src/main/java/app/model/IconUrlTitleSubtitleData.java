/*
 * Parcelable item data holding a required icon URL, optional Titles, a nullable removal flag and
 * two optional text lines, plus a mutable edit flag. writeToParcel and the nested creator share
 * one field order, with int presence markers before the nullable Titles and Boolean, so both must
 * change together. equals and hashCode cover the five constructor fields. edit is set only through
 * setEdit and is left out of equality, hashing, toString and the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IconUrlTitleSubtitleData implements Parcelable {
    public static final Parcelable.Creator<IconUrlTitleSubtitleData> CREATOR = new IconUrlTitleSubtitleDataCreator();
    public final String iconUrl;
    public final Titles titles;
    /**
     * Mutable and nullable. equals and the parcel's presence marker keep null, TRUE and FALSE
     * distinct.
     */
    public Boolean removeEndItems;
    /**
     * No constructor sets it, so it starts null, and writeToParcel does not write it.
     */
    public Boolean edit;

    public void setEdit(Boolean edit) {
        this.edit = edit;
    }
    public final CharSequence additionalInfo;
    public final CharSequence bottomAdditionalInfo;

    public IconUrlTitleSubtitleData(String iconUrl, Titles titles, Boolean bool, int i2) {
        // Defaults mask: bit 2 of i2 replaces titles with null, and bit 4 replaces removeEndItems
        // with FALSE. For i2 = 6 both defaults apply; for i2 = 0 the given values are kept. The
        // two text fields are always null here.
        this(iconUrl, (i2 & 2) != 0 ? null : titles, (i2 & 4) != 0 ? Boolean.FALSE : bool, null, null);
    }

    public IconUrlTitleSubtitleData(String iconUrl, Titles titles, Boolean removeEndItems) {
        this(iconUrl, titles, removeEndItems, null, null);
    }

    /**
     * iconUrl must be non-null or the null check throws; every other argument may be null.
     */
    public IconUrlTitleSubtitleData(String iconUrl, Titles titles, Boolean removeEndItems, CharSequence charSequence, CharSequence charSequence2) {
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.iconUrl = iconUrl;
        this.titles = titles;
        this.removeEndItems = removeEndItems;
        this.additionalInfo = charSequence;
        this.bottomAdditionalInfo = charSequence2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconUrlTitleSubtitleData)) {
            return false;
        }
        IconUrlTitleSubtitleData iconUrlTitleSubtitleData = (IconUrlTitleSubtitleData) obj;
        if (!Intrinsics.areEqual(this.iconUrl, iconUrlTitleSubtitleData.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titles, iconUrlTitleSubtitleData.titles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removeEndItems, iconUrlTitleSubtitleData.removeEndItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, iconUrlTitleSubtitleData.additionalInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.bottomAdditionalInfo, iconUrlTitleSubtitleData.bottomAdditionalInfo);
    }

    @Override
    public int hashCode() {
        int hashCode = this.iconUrl.hashCode() * 31;
        Titles titles = this.titles;
        int hashCode2 = (hashCode + (titles == null ? 0 : titles.hashCode())) * 31;
        Boolean bool = this.removeEndItems;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        CharSequence charSequence = this.additionalInfo;
        int hashCode4 = (hashCode3 + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        CharSequence charSequence2 = this.bottomAdditionalInfo;
        return hashCode4 + (charSequence2 != null ? charSequence2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IconUrlTitleSubtitleData(iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", removeEndItems=");
        sb.append(this.removeEndItems);
        sb.append(", additionalInfo=");
        sb.append(((Object) this.additionalInfo));
        sb.append(", bottomAdditionalInfo=");
        sb.append(((Object) this.bottomAdditionalInfo));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i2) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.iconUrl);
        Titles titles = this.titles;
        // Writes 0 for absent Titles, or 1 followed by the Titles' own fields, so the reader knows
        // whether to call Titles.CREATOR.
        if (titles == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            titles.writeToParcel(out, i2);
        }
        Boolean bool = this.removeEndItems;
        // Encodes three states in up to two ints: 0 for null, or 1 followed by 1 or 0 for TRUE or
        // FALSE.
        if (bool == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool.booleanValue() ? 1 : 0);
        }
        // TextUtils writes each CharSequence, null included, in a form that CHAR_SEQUENCE_CREATOR
        // reads back in the creator.
        TextUtils.writeToParcel(this.additionalInfo, out, i2);
        TextUtils.writeToParcel(this.bottomAdditionalInfo, out, i2);
    }

    public static final class IconUrlTitleSubtitleDataCreator implements Parcelable.Creator<IconUrlTitleSubtitleData> {
        @Override
        public IconUrlTitleSubtitleData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads happen in exactly
            // the order they were written. A null iconUrl read from the parcel makes the
            // constructor throw.
            return new IconUrlTitleSubtitleData(parcel.readString(), parcel.readInt() == 0 ? null : Titles.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
        }

        @Override
        public IconUrlTitleSubtitleData[] newArray(int size) {
            return new IconUrlTitleSubtitleData[size];
        }
    }
}
