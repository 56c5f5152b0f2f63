/*
 * Holds the customerMessages list and can be written to a Parcel and rebuilt from one. The list
 * may be null, and hashCode, equals and the parcel format all handle that case. Messages are
 * written with MessageModel's own parcel layout.
 */
package messages;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class MessagesResponse implements Parcelable {
    public static final Parcelable.Creator<MessagesResponse> CREATOR = new MessagesResponseCreator();
    @SerializedName("customerMessages")
    public final List<MessageModel> messageModel;

    public MessagesResponse(List<MessageModel> messageModel) {
        this.messageModel = messageModel;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessagesResponse(messageModel=");
        return sb.append(this.messageModel).append(')').toString();
    }

    public final int hashCode() {
        List<MessageModel> list = this.messageModel;
        return list == null ? 0 : list.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageModel, ((MessagesResponse) obj).messageModel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel layout: a presence flag of 1 or 0, then for 1 the count followed by each message.
        // Two messages write 1, 2, message, message, while a null list writes only 0.
        List<MessageModel> list = this.messageModel;
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (MessageModel item : list) {
            // Each message writes its own fields with no null marker, so the elements of the list
            // must be non-null.
            item.writeToParcel(out, flags);
        }
    }

    public static final class MessagesResponseCreator implements Parcelable.Creator<MessagesResponse> {
        @Override
        public MessagesResponse createFromParcel(Parcel in) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A 0 flag rebuilds a null list, not an empty one, so null and empty stay distinct
            // across the round trip.
            if (in.readInt() == 0) {
                arrayList = null;
            } else {
                int i = in.readInt();
                // The list is sized to the stored count, and the loop reads exactly that many
                // messages through MessageModel.CREATOR. Reader and writer must therefore agree on
                // each message's layout.
                ArrayList arrayList2 = new ArrayList(i);
                for (int index = 0; index != i; index++) {
                    arrayList2.add(MessageModel.CREATOR.createFromParcel(in));
                }
                arrayList = arrayList2;
            }
            return new MessagesResponse(arrayList);
        }

        @Override
        public MessagesResponse[] newArray(int size) {
            return new MessagesResponse[size];
        }
    }
}
