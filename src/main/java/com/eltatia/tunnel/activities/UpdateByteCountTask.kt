/*
 * A timer task that turns cumulative traffic counters into per-tick deltas. It reads received and
 * sent bytes for the app's UID, or the device totals when per-UID counts are unsupported. It then
 * stores the difference since the last tick in the activity, saves the new totals to preferences
 * and adds the deltas to TrafficData.
 */
package com.eltatia.tunnel.activities

import android.net.TrafficStats
import app.tunnel.logger.utils.TrafficData
import com.panda912.muddy.ObfuscatedString
import java.util.TimerTask

internal class UpdateByteCountTask(private val appUid: Int, private val activity: ActivityUi) : TimerTask() {

   override fun run() {
      var downBytes = TrafficStats.getUidRxBytes(this.appUid)
      if (downBytes == TrafficStats.UNSUPPORTED.toLong()) {
         downBytes = TrafficStats.getTotalRxBytes()
      }

      var upBytes = TrafficStats.getUidTxBytes(this.appUid)
      if (upBytes == TrafficStats.UNSUPPORTED.toLong()) {
         upBytes = TrafficStats.getTotalTxBytes()
      }

      // For example, totals of 5,000 and then 7,500 bytes give mReceived 2,500. The first tick's
      // delta is measured from whatever mLastReceived held before.
      this.activity.mReceived = downBytes - this.activity.mLastReceived
      this.activity.mLastReceived = downBytes
      this.activity.mSent = upBytes - this.activity.mLastSent
      this.activity.mLastSent = upBytes

      val prefs = this.activity.myPrefs!!
      prefs.edit()
          .putLong(ObfuscatedString(longArrayOf(6299540458476172731L, 2588616426884191709L, -4142906048574685226L)).toString(), this.activity.mLastReceived)
          .putLong(ObfuscatedString(longArrayOf(-2433182926977887197L, 6290545274284994473L, 7005006538931146871L)).toString(), this.activity.mLastSent)
          .apply()

      TrafficData.addBytesDownload(this.activity.mReceived)
      TrafficData.addBytesSend(this.activity.mSent)
   }
}
