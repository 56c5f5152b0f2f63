/*
 * Gson request body for sending a message with a subject and a body, and optionally the id of the
 * message it replies to. Subject and body must be non-null, while replyMessageId may be null.
 * toString, equals and hashCode are built from all three fields.
 */
package messages;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NewMessageRequest {
    @SerializedName("subject")
    public final String subject;
    @SerializedName("body")
    public final String body;
    @SerializedName("replyMessageId")
    public final String replyMessageId;

    public NewMessageRequest(String subject, String body, String replyMessageId) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        this.subject = subject;
        this.body = body;
        this.replyMessageId = replyMessageId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewMessageRequest(subject=");
        sb.append(this.subject);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", replyMessageId=");
        return sb.append(this.replyMessageId).append(')').toString();
    }

    public final int hashCode() {
        // The hash is (subject × 31 + body) × 31 + reply id, where a null reply id adds 0.
        int iD = ((this.subject.hashCode() * 31 + java.util.Objects.hashCode(this.body)) * 31);
        String str = this.replyMessageId;
        return iD + (str == null ? 0 : str.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewMessageRequest)) {
            return false;
        }
        NewMessageRequest newMessageRequest = (NewMessageRequest) obj;
        if (!Intrinsics.areEqual(this.subject, newMessageRequest.subject)) {
            return false;
        }
        // Two requests are equal only when subject, body and reply id all match. A null reply id
        // equals only another null one.
        if (Intrinsics.areEqual(this.body, newMessageRequest.body)) {
            return Intrinsics.areEqual(this.replyMessageId, newMessageRequest.replyMessageId);
        }
        return false;
    }
}
