/*
 * Gson request item that pairs a message id with an action string. Both must be non-null.
 * toString, equals and hashCode are built from the two fields.
 */
package messages;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MessageActionRequestModel {
    @SerializedName("id")
    public final String id;
    @SerializedName("action")
    public final String action;

    public MessageActionRequestModel(String id, String action) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.action = action;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageActionRequestModel(id=");
        sb.append(this.id);
        sb.append(", action=");
        return sb.append(this.action).append(')').toString();
    }

    public final int hashCode() {
        // The hash is id hash times 31 plus action hash, covering the same two fields that equals
        // compares.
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
        if (!Intrinsics.areEqual(this.id, messageActionRequestModel.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, messageActionRequestModel.action);
    }
}
