// Stand-in for Firebase Cloud Messaging's message (see FirebaseMessaging): the data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    /**
     * Built from a map here, while FCM's public constructor takes a Bundle; only the data payload
     * is kept.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
