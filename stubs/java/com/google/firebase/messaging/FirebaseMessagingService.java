// Stand-in for Firebase Cloud Messaging's service (see FirebaseMessaging): the app's subclass
// receives messages and new tokens through these two methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, while FCM's service returns its own binder.
        return null;
    }
}
