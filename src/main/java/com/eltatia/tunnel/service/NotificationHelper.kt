/*
 * Builds the ongoing, low-importance notification that the monitor service passes to
 * startForeground. On API 26 and later it first registers a notification channel. It then builds a
 * notification with the launcher foreground icon, a fixed title and fixed text. The only state it
 * holds is a channel id string, which is computed once when the object is first used.
 */
package com.eltatia.tunnel.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R

object NotificationHelper {
    private val CHANNEL_ID = ObfuscatedString(longArrayOf(7672189145192560552L, 2430350346941904187L, 2576510508660983142L)).toString()

    fun createNotification(context: Context): Notification {
        // Notification channels exist only from API 26. Creating a channel whose id is already
        // registered does not add a duplicate, so this can run on every service start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ObfuscatedString(longArrayOf(-2872804497661845763L, 3825435645650920933L, -7334923862204410195L)).toString(), ObfuscatedString(longArrayOf(-459399217863995013L, 3781859435331122944L, -6336957071728185008L, 9217757205889422919L)).toString(), NotificationManager.IMPORTANCE_LOW)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        // setOngoing keeps the user from swiping the notification away, and PRIORITY_LOW gives
        // below API 26 the low importance that the channel sets on newer versions.
        return NotificationCompat.Builder(context, ObfuscatedString(longArrayOf(8766189395856841285L, -8245595793876485698L, -8590286827578187371L)).toString())
            .setContentTitle(ObfuscatedString(longArrayOf(-5924131569786151299L, 1512900619169971566L, 816589061923731678L)).toString())
            .setContentText(ObfuscatedString(longArrayOf(-6155970963470776329L, 8814125275780638384L, -4992970369476880067L, -5401267479708748399L, 7880483638166372302L)).toString())
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }
}
