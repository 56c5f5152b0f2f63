/*
 * Parcelable pair of a fixed title and a reassignable subtitle, both non-null when constructed.
 * writeToParcel writes the title and then the subtitle as strings, and the nested creator reads
 * them back in that order. equals and hashCode follow the current subtitle, so reassigning it
 * changes both.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data for the title & subtitle views.
 *
 * @param title    title text
 * @param subTitle subtitle text
 */
public final class TitleSubtitleData implements Parcelable {
    public static final Parcelable.Creator<app.model.TitleSubtitleData> CREATOR = new TitleSubtitleDataCreator();
    public final String title;
    /**
     * The only mutable field; hashCode and equals read its current value.
     */
    public String subTitle;

    public TitleSubtitleData(String title, String subTitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model.TitleSubtitleData)) {
            return false;
        }
        app.model.TitleSubtitleData titleSubtitleData = (TitleSubtitleData) other;
        return Intrinsics.areEqual(this.title, titleSubtitleData.title) && Intrinsics.areEqual(this.subTitle, titleSubtitleData.subTitle);
    }

    @Override
    public int hashCode() {
        // Computes title*31 plus subTitle with no null guards, relying on the constructor checks.
        return this.subTitle.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TitleSubtitleData(title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        return sb.append(this.subTitle).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i2) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.subTitle);
    }

    public static final class TitleSubtitleDataCreator implements Parcelable.Creator<app.model.TitleSubtitleData> {
        @Override
        public app.model.TitleSubtitleData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the title first, matching writeToParcel. A null string read from the parcel
            // makes the constructor throw.
            return new TitleSubtitleData(parcel.readString(), parcel.readString());
        }

        @Override
        public app.model.TitleSubtitleData[] newArray(int size) {
            return new TitleSubtitleData[size];
        }
    }
}
