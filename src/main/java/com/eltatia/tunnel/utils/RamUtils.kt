/*
 * Reports this app's memory use in megabytes, taken from the proportional set size of its own
 * process.
 */
package com.eltatia.tunnel.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import com.panda912.muddy.ObfuscatedString

object RamUtils {
    fun getAppRamUsageMB(context: Context): Double {
        val am = context.getSystemService(ObfuscatedString(longArrayOf(8016844540999177750L, -7085936898372946141L)).toString()) as ActivityManager
        val memoryInfo = am.getProcessMemoryInfo(intArrayOf(Process.myPid()))
        // totalPss is in kilobytes, so 51200 KB divided by 1024 gives 50.0 MB.
        return memoryInfo[0].totalPss / 1024.0 // MB
    }
}
