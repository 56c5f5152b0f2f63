package messages;

import internal.Intrinsics;

import json.SerializedName;

import java.util.List;

/**
 * The batch of actions is serialized under "customerMessages", the same key the messages response
 * uses for its list.
 */
public final class MessagesActionRequest {
    @SerializedName("customerMessages")
    public final List<MessageActionRequestModel> messageActionRequestModelList;

    public MessagesActionRequest(List<MessageActionRequestModel> messageActionRequestModelList) {
        this.messageActionRequestModelList = messageActionRequestModelList;
    }

    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.f("MessagesActionRequest(messageActionRequestModelList=");
        return android.support.v4.media.a_2.d(sb, this.messageActionRequestModelList, ')');
    }

    public final int hashCode() {
        // The list is not null-checked here, unlike in MessagesResponse, so a null list throws on
        // hashing.
        return this.messageActionRequestModelList.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesActionRequest)) {
            return false;
        }
        return Intrinsics.a(this.messageActionRequestModelList, ((MessagesActionRequest) obj).messageActionRequestModelList);
    }
}
