package messages;

import internal.Intrinsics;

import json.SerializedName;

/**
 * Subject and body are required. replyMessageId may be null, presumably for a new thread rather
 * than a reply.
 */
public final class NewMessageRequest {
    @SerializedName("subject")
    public final String subject;
    @SerializedName("body")
    public final String body;
    @SerializedName("replyMessageId")
    public final String replyMessageId;

    public NewMessageRequest(String subject, String body, String replyMessageId) {
        Intrinsics.f(subject, "subject");
        Intrinsics.f(body, "body");
        this.subject = subject;
        this.body = body;
        this.replyMessageId = replyMessageId;
    }

    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.f("NewMessageRequest(subject=");
        sb.append(this.subject);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", replyMessageId=");
        return androidx.activity.result.f_2.f(sb, this.replyMessageId, ')');
    }

    public final int hashCode() {
        // Combines the subject hash times 31 with the body hash, then multiplies by 31 before
        // adding the replyMessageId hash (0 when null).
        int iD = androidx.activity.result.f_2.d(this.body, this.subject.hashCode() * 31, 31);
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
        if (!Intrinsics.a(this.subject, newMessageRequest.subject)) {
            return false;
        }
        if (Intrinsics.a(this.body, newMessageRequest.body)) {
            return Intrinsics.a(this.replyMessageId, newMessageRequest.replyMessageId);
        }
        return false;
    }
}
