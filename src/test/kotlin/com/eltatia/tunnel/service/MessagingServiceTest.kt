package com.eltatia.tunnel.service

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    @Test
    fun aNotificationMessageFailsAtTheCodedNotificationServiceName() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // A data-only message is ignored.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("key", "value") }))
        // A notification message builds the notification that opens ActivityUi, but the service
        // looks its NotificationManager up under a coded service name ("_digits" here), which names
        // no system service: the lookup gives null, and posting throws before anything is shown.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "Hello")
            putString("gcm.notification.body", "News")
        })
        assertThrows(NullPointerException::class.java) { service.onMessageReceived(message) }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
