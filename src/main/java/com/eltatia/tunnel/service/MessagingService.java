/*
 * Turns an incoming Firebase Cloud Messaging push that carries a notification payload into a local
 * Android notification. onMessageReceived builds a PendingIntent that reopens ActivityUi and fills
 * a NotificationCompat builder with the payload's title and body. On Android O and newer it
 * creates a channel through NotificationChannelHelper, then posts the notification. Data-only
 * messages and refreshed tokens are ignored.
 */
package com.eltatia.tunnel.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.R;
import com.eltatia.tunnel.activities.ActivityUi;

import unnamed.NotificationChannelHelper;

public class MessagingService extends FirebaseMessagingService {
    private static final String NOTIFICATION = (new ObfuscatedString(new long[]{5141283365749319933L, 7397569660096359763L, 2787010895490709122L, 993786668602148375L})).toString();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages without a notification part produce nothing, so the later getNotification()
        // calls never see null.
        if (remoteMessage.getNotification() != null) {
            Intent intent = new Intent(this, ActivityUi.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing ActivityUi forward and finishes
            // activities above it instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Android 12 (S) and later require a PendingIntent to declare mutability, so
            // FLAG_IMMUTABLE is added only there. FLAG_CANCEL_CURRENT replaces any earlier pending
            // intent with request code 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? (PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_CANCEL_CURRENT
            );

            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    this.getApplicationContext(),
                    (new ObfuscatedString(new long[]{-6284548189628601973L, 7595904771992186149L, 7256645462263453115L, 4681021413515060989L})).toString()
            )
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager
                    = (NotificationManager) getSystemService((new ObfuscatedString(new long[]{5388757033050987105L, 7954559653908874229L, 4220457707207860293L})).toString());
            // Channels exist only from API 26. The channel is created on every message; creating
            // one whose id already exists does not add a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.init();
                NotificationChannel channel = NotificationChannelHelper.create(
                        (new ObfuscatedString(new long[]{-5246433547385403699L, 1458454175109620179L, 3476884697543771151L, 4498304184011486921L})).toString(),
                        this.getClass().getName()
                );
                notificationManager.createNotificationChannel(channel);
            }
            // The id is always 0, so each message replaces the previous notification rather than
            // adding another. setOnlyAlertOnce keeps a replacement from sounding again while the
            // earlier one is still shown.
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * The refreshed registration token is neither stored nor forwarded.
     */
    @Override
    public void onNewToken(@NonNull String token) {
    }
}
