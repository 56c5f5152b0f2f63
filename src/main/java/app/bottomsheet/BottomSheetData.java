/*
 * BottomSheetData holds one entry of the bottom sheet list: a required title and an optional image
 * resource id, read through the BottomSheetOption getters that OptionAdapter uses. It can travel
 * in a Parcel. writeToParcel writes the title, then a 0/1 flag, then the image only when the flag
 * is 1, and the Creator reads the fields back in that same order. equals and hashCode both use the
 * title and the image.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetData implements Parcelable, BottomSheetOption {
    /**
     * Android uses this Creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BottomSheetData> CREATOR = new Creator();
    public Integer image;
    public String title;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final BottomSheetData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            Integer num = null;
            // A flag of 0 means the image was null; any other flag means an int follows. The read
            // order must match writeToParcel exactly, or later fields are read from the wrong
            // place.
            if (!(parcel.readInt() == 0)) {
                num = Integer.valueOf(parcel.readInt());
            }
            return new BottomSheetData(readString, num);
        }

        @Override
        public final BottomSheetData[] newArray(int i) {
            return new BottomSheetData[i];
        }
    }

    // Not meant to be called; always fails.
    public BottomSheetData() {
        throw null;
    }

    public BottomSheetData(String str, Integer num) {
        // The title must not be null, while the image may be.
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.image = num;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        Integer num = this.image;
        // For example, an image of 5 writes 1 then 5, while a null image writes only 0.
        if (num == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(num.intValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof BottomSheetData)) {
            return false;
        }
        BottomSheetData otherData = (BottomSheetData) other;
        if (!Intrinsics.areEqual(this.title, otherData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, otherData.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the title hash times 31 plus the image hash, with 0 for a null image, so
        // objects that are equal get the same hash.
        int hashCode = this.title.hashCode() * 31;
        Integer num = this.image;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "BottomSheetData(title=" + this.title + ", image=" + this.image + ')';
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Integer getImage() {
        return this.image;
    }
}
