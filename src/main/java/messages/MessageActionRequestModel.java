package messages;

import internal.Intrinsics;

import json.SerializedName;

/**
 * One entry of a batch action request, pairing a message id with an action string. Both must be
 * non-null.
 */
public final class MessageActionRequestModel {
    @SerializedName("id")
    public final String id;
    @SerializedName("action")
    public final String action;

    public MessageActionRequestModel(String id, String action) {
        Intrinsics.f(id, "id");
        Intrinsics.f(action, "action");
        this.id = id;
        this.action = action;
    }

    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.f("MessageActionRequestModel(id=");
        sb.append(this.id);
        sb.append(", action=");
        return androidx.activity.result.f_2.f(sb, this.action, ')');
    }

    public final int hashCode() {
        // For example, with id hash 2 and action hash 5 this gives 5 + 62 = 67.
        return this.action.hashCode() + (this.id.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageActionRequestModel)) {
            return false;
        }
        MessageActionRequestModel messageActionRequestModel = (MessageActionRequestModel) obj;
        if (!Intrinsics.a(this.id, messageActionRequestModel.id)) {
            return false;
        }
        return Intrinsics.a(this.action, messageActionRequestModel.action);
    }
}
