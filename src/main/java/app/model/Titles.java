/*
 * Parcelable title with an optional subtitle, both held as CharSequences. writeToParcel writes the
 * title and then the subtitle through TextUtils, and TitlesCreator reads them back in the same
 * order. The class does not override equals or hashCode. As a result, models that compare their
 * Titles field find a match only for the same instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data model class representing titles to incorporate into various UI elements.
 *
 * @param title    the main title
 * @param subtitle an optional subtitle
 */
public final class Titles implements Parcelable {
    public static final Parcelable.Creator<Titles> CREATOR = new TitlesCreator();
    public final CharSequence title;
    public final CharSequence subtitle;

    /**
     * title must be non-null; subtitle may be null.
     */
    public Titles(CharSequence title, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = charSequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i2) {
        Intrinsics.checkNotNullParameter(out, "out");
        TextUtils.writeToParcel(this.title, out, i2);
        TextUtils.writeToParcel(this.subtitle, out, i2);
    }

    public static final class TitlesCreator implements Parcelable.Creator<app.model.Titles> {
        @Override
        public app.model.Titles createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first read must yield a non-null title, or the constructor throws.
            return new Titles(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
        }

        @Override
        public app.model.Titles[] newArray(int size) {
            return new Titles[size];
        }
    }
}
