/*
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging): a plain
 * Service that receives what a subclass overrides. No push connection exists here: a message is
 * delivered by calling onMessageReceived with a RemoteMessage.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
