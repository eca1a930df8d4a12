/*
 * Reads an Android system property by name, first through a method looked up by reflection and
 * then, if that throws, through the getprop shell command. The cached Method and the failure flag
 * are shared object state. Once reflection fails, every later call goes straight to the shell
 * path.
 */
package com.eltatia.tunnel.activities

import android.annotation.SuppressLint

import com.panda912.muddy.ObfuscatedString

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method

object SystemProperties {
    private var failedUsingReflection = false
    private var getPropMethod: Method? = null

    @SuppressLint("PrivateApi")
    fun getProp(propName: String, defaultResult: String = ObfuscatedString(longArrayOf(-7266164979268332264L)).toString()): String {
        if (!failedUsingReflection) {
            try {
                // The Method is cached after the first successful lookup, so later calls skip
                // Class.forName and getMethod.
                if (getPropMethod == null) {
                    val systemPropertiesClass = Class.forName(ObfuscatedString(longArrayOf(-4751244816698600916L, 682287635040577006L, -5771653056699106988L, 5911185707136888450L, 8441688110587437115L)).toString())
                    getPropMethod = systemPropertiesClass.getMethod(ObfuscatedString(longArrayOf(3612746994754302581L, 7071583787140961330L)).toString(), String::class.java, String::class.java)
                }
                // If the invoked method returns null, defaultResult is used instead.
                return getPropMethod!!.invoke(null, propName, defaultResult) as String? ?: defaultResult
            } catch (e: Exception) {
                getPropMethod = null
                failedUsingReflection = true
            }
        }
        // Fall back to the getprop shell tool when reflection is unavailable
        var result = ""
        var getpropProc: Process? = null
        try {
            // The property name and the default are passed as command arguments. The first line of
            // the command's output becomes the result.
            getpropProc = Runtime.getRuntime().exec("getprop $propName $defaultResult")

            val reader = BufferedReader(InputStreamReader(getpropProc!!.inputStream))
            result = reader.readLine()
        } catch (ignored: IOException) {
            return defaultResult
        } finally {
            // The process is destroyed in finally, so it is released whether reading succeeded or
            // threw.
            getpropProc?.destroy()
        }
        return result
    }
}
