/*
 * Reports whether the device looks rooted by combining two independent checks: a substring test on
 * the build tags and a scan for files at a fixed list of paths.
 */
package com.eltatia.tunnel.utils

import android.os.Build

import com.panda912.muddy.ObfuscatedString

import java.io.File

object Rt {

    /**
     * Build.TAGS can be null, in which case the elvis operator falls back to false; the match is
     * case-sensitive.
     */
    private fun checkBuildTags(): Boolean =
        Build.TAGS?.contains(ObfuscatedString(longArrayOf(-8046356466332119293L, 8764159073396625620L,
            1538625155866086029L)).toString(), ignoreCase = false) ?: false

    // True if any of the known binary paths exists on the device
    private fun checkSuPaths(): Boolean {
        // The path list is rebuilt on every call rather than held as a field.
        val suPaths = arrayOf(
            ObfuscatedString(longArrayOf(-1208201390984251938L, 6265748155338664538L, 7453434020752466163L,
                -3948974309224780588L, -1021842597844615338L)).toString(),
            ObfuscatedString(longArrayOf(4999275105596491584L, -850538983255607632L)).toString(),
            ObfuscatedString(longArrayOf(8019239580856830121L, -5370003405181723767L,
                1010337022973422434L)).toString(),
            ObfuscatedString(longArrayOf(-7100443963122518558L, 8728831244156612879L,
                -3055728310761327997L)).toString(),
            ObfuscatedString(longArrayOf(361504028883269335L, 5590203145788818904L, -6569575663825568381L,
                7064499276866796052L)).toString(),
            ObfuscatedString(longArrayOf(8238841119077049828L, -3715606931743228646L, 460424791912846498L,
                5257207125710088906L)).toString(),
            ObfuscatedString(longArrayOf(7406929393566990013L, -552926665206518748L, -1950324467834492325L,
                -1510616124779532740L)).toString(),
            ObfuscatedString(longArrayOf(381573113952987753L, 6480857009612962672L, 7249063825216001994L,
                -6636955510969920640L)).toString(),
            ObfuscatedString(longArrayOf(-3809483347812477667L, -7982304383720612912L,
                -5657321877590568019L)).toString(),
            ObfuscatedString(longArrayOf(-7771668758491463688L, 4673706532827266058L,
                2693809570297705753L)).toString()
        )
        // any stops at the first path that exists, so later paths are not checked once one
        // matches.
        return suPaths.any { File(it).exists() }
    }

    /**
     * Short-circuit or: the file scan runs only when the tag check returns false.
     */
    fun isDeviceRooted(): Boolean = checkBuildTags() || checkSuPaths()
}
