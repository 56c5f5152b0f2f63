/*
 * Message record that Gson reads from JSON under the annotated keys. It reports a swipe list item
 * type and can be passed between Android components as a Parcelable. id and dateTime must be
 * non-null in the constructor, while subject, body and action may be null. equals and hashCode
 * cover all six fields, and writeToParcel and MessageModelCreator must keep the same field order.
 */
package messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import api.ItemType;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MessageModel implements Parcelable, ItemType {
    /**
     * Android uses this creator to rebuild instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<MessageModel> CREATOR = new MessageModelCreator();
    @SerializedName("id")
    public final String id;
    @SerializedName("dateTime")
    public final String dateTime;
    @SerializedName("subject")
    public final String subject;
    @SerializedName("body")
    public final String body;
    @SerializedName("action")
    public final String action;
    @SerializedName("isUnread")
    public final boolean isUnread;

    public MessageModel(String id, String dateTime, String subject, String body, String action, boolean isUnread) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.id = id;
        this.dateTime = dateTime;
        this.subject = subject;
        this.body = body;
        this.action = action;
        this.isUnread = isUnread;
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        // The same item type is returned for every message.
        return RecyclerViewItemType.MESSAGE_SWIPE_ITEM;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageModel(id=");
        sb.append(this.id);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", isUnread=");
        return sb.append(this.isUnread).append(')').toString();
    }

    public final int hashCode() {
        // A 31-based fold over the fields in declaration order, in which null strings count as 0.
        // dateTime goes through Objects.hashCode, which also gives 0 for null.
        int iHashCode = ((this.id.hashCode() * 31 + java.util.Objects.hashCode(this.dateTime)) * 31);
        String str = this.subject;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.body;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.action;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        // isUnread adds 1 when true and 0 when false.
        int i = this.isUnread ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iHashCode4 + i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageModel)) {
            return false;
        }
        MessageModel messageModel = (MessageModel) obj;
        if (!Intrinsics.areEqual(this.id, messageModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, messageModel.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, messageModel.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, messageModel.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, messageModel.action)) {
            return false;
        }
        return this.isUnread == messageModel.isUnread;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.dateTime);
        out.writeString(this.subject);
        out.writeString(this.body);
        out.writeString(this.action);
        // The boolean is written as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(this.isUnread ? 1 : 0);
    }

    public static final class MessageModelCreator implements Parcelable.Creator<MessageModel> {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads in the order writeToParcel writes: id, dateTime, subject, body, action, then
            // the flag. A null id or dateTime in the parcel fails the constructor's checks.
            return new MessageModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    }
}
