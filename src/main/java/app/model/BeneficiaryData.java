/*
 * Beneficiary record made of a picture URL, a name, account info and an optional, mutable currency
 * code, which can be passed through an Android Parcel. writeToParcel writes the four strings in
 * field order. BeneficiaryCreator reads them back in that same order into the constructor, so the
 * two must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryData implements Parcelable {
    /**
     * Parcelable needs this static CREATOR field so the framework can rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<BeneficiaryData> CREATOR = new BeneficiaryCreator();
    public final String accountInfo;
    /**
     * Not final and part of equals and hashCode, so changing it after the object is stored as a
     * map key or set element changes its hash.
     */
    public String currencyCode;
    public final String name;
    public final String pictureUrl;

    public static final class BeneficiaryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads line up with the write
            // order; a null read for any of the first three fails the constructor's null checks.
            return new BeneficiaryData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new BeneficiaryData[i];
        }
    }

    public BeneficiaryData(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "pictureUrl");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "accountInfo");
        this.pictureUrl = str;
        this.name = str2;
        this.accountInfo = str3;
        this.currencyCode = str4;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeneficiaryData)) {
            return false;
        }
        BeneficiaryData beneficiaryData = (BeneficiaryData) other;
        return Intrinsics.areEqual(this.pictureUrl, beneficiaryData.pictureUrl) && Intrinsics.areEqual(this.name, beneficiaryData.name) && Intrinsics.areEqual(this.accountInfo, beneficiaryData.accountInfo) && Intrinsics.areEqual(this.currencyCode, beneficiaryData.currencyCode);
    }

    @Override
    public final int hashCode() {
        int d = ((((this.pictureUrl.hashCode() * 31 + java.util.Objects.hashCode(this.name)) * 31) + java.util.Objects.hashCode(this.accountInfo)) * 31);
        String str = this.currencyCode;
        return d + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BeneficiaryData(pictureUrl=");
        builder.append(this.pictureUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", accountInfo=");
        builder.append(this.accountInfo);
        builder.append(", currencyCode=");
        return builder.append(this.currencyCode).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.pictureUrl);
        out.writeString(this.name);
        out.writeString(this.accountInfo);
        // currencyCode may be null; writeString accepts null and readString gives it back as null.
        out.writeString(this.currencyCode);
    }
}
