/*
 * Gson request body that sends a list of message actions under the customerMessages key, with
 * equality and hash taken from that list.
 */
package messages;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MessagesActionRequest {
    @SerializedName("customerMessages")
    public final List<MessageActionRequestModel> messageActionRequestModelList;

    public MessagesActionRequest(List<MessageActionRequestModel> messageActionRequestModelList) {
        // The list is stored as given, without a copy, so later changes to it show up in this
        // request.
        this.messageActionRequestModelList = messageActionRequestModelList;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessagesActionRequest(messageActionRequestModelList=");
        return sb.append(this.messageActionRequestModelList).append(')').toString();
    }

    public final int hashCode() {
        // hashCode needs a non-null list. Equality and hash come from the list's element-wise
        // versions, so order and every element count.
        return this.messageActionRequestModelList.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesActionRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageActionRequestModelList, ((MessagesActionRequest) obj).messageActionRequestModelList);
    }
}
