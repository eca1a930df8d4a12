/*
 * Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging): built
 * from the message's Bundle like the real one; its notification part is there when the Bundle holds
 * a notification title or body under FCM's keys.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        if (bundle.containsKey(Notification.TITLE) || bundle.containsKey(Notification.BODY)) {
            return new Notification(bundle.getString(Notification.TITLE), bundle.getString(Notification.BODY));
        }
        return null;
    }

    public static class Notification {
        static final String TITLE = "gcm.notification.title";
        static final String BODY = "gcm.notification.body";

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
