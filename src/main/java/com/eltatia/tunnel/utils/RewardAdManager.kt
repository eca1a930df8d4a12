/*
 * Enforces a daily cap on shown rewarded items by keeping a counter and a last-seen date in
 * private SharedPreferences. Every public method except resetLimit calls checkReset first, so a
 * change of day zeros the counter before it is read or incremented.
 */
package com.eltatia.tunnel.utils

import android.content.Context
import android.content.SharedPreferences

import com.panda912.muddy.ObfuscatedString

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RewardAdManager {

    private val PREFS_NAME  = ObfuscatedString(longArrayOf(2301739385336184648L, 518689361475625769L,
        -2247655286636284160L)).toString()
    private val KEY_AD_COUNT = ObfuscatedString(longArrayOf(-1035320290822503921L,
        -4875323978046451697L)).toString()
    private val KEY_LAST_DATE = ObfuscatedString(longArrayOf(-1379408522958049233L,
        888425588194529770L, -4873969970632715104L)).toString()
    /**
     * The cap that the counter is compared against: with 5, counts 0 through 4 allow another show.
     */
    private const val MAX_ADS_PER_DAY = 5

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(ObfuscatedString(longArrayOf(-8952698247979198132L,
            -7754830709705922021L, -8979056019870962322L)).toString(), Context.MODE_PRIVATE)

    /**
     * Formatted with the device's default time zone and locale, so a clock or time-zone change on
     * the device can change this value and trigger a reset.
     */
    private fun getCurrentDate(): String =
        SimpleDateFormat(ObfuscatedString(longArrayOf(-7319992412511411351L, -4619505147683089248L,
            -212042487213712188L)).toString(), Locale.getDefault()).format(Date())

    // Resets the daily counter when the stored date differs from today
    private fun checkReset(context: Context) {
        val prefs = getPrefs(context)
        val lastDate = prefs.getString(ObfuscatedString(longArrayOf(4398466320301371959L, -4901167360954182691L,
            7792253243502754756L)).toString(), ObfuscatedString(longArrayOf(7068999675863229741L)).toString())
        val todayDate = getCurrentDate()
        if (lastDate != todayDate) {
            prefs.edit()
                .putString(ObfuscatedString(longArrayOf(-1614763933796436221L, 1610748112296764514L,
                    2619886912944303320L)).toString(), todayDate)
                .putInt(ObfuscatedString(longArrayOf(-5404960550373253835L, 4659916987907295900L)).toString(), 0)
                .apply()
        }
    }

    /**
     * Returns true while the stored count, which defaults to 0 when absent, is below the cap.
     */
    fun canShow(context: Context): Boolean {
        checkReset(context)
        return getPrefs(context).getInt(ObfuscatedString(longArrayOf(3176813044357110920L,
            -7369191181217907491L)).toString(), 0) < MAX_ADS_PER_DAY
    }

    /**
     * Reads the count, adds one and writes it back with apply, which updates the in-memory prefs
     * at once and saves to disk later; a count of 4 becomes 5, and canShow then returns false.
     */
    fun increase(context: Context) {
        checkReset(context)
        val prefs = getPrefs(context)
        val current = prefs.getInt(ObfuscatedString(longArrayOf(6496566564000629299L,
            6420353300974550098L)).toString(), 0)
        prefs.edit().putInt(ObfuscatedString(longArrayOf(-4521240161862610148L,
            -3101460455754003362L)).toString(), current + 1).apply()
    }

    /**
     * Clamped at zero, so a count above the cap, say 7, gives 5 - 7 = -2, which is reported as 0.
     */
    fun remaining(context: Context): Int {
        checkReset(context)
        return (MAX_ADS_PER_DAY - getPrefs(context).getInt(ObfuscatedString(longArrayOf(3104958588502359245L,
            6001555011854096353L)).toString(), 0)).coerceAtLeast(0)
    }

    /**
     * Zeros the count without touching the stored date, so later resets still happen only when the
     * day changes.
     */
    fun resetLimit(context: Context) {
        getPrefs(context).edit().putInt(ObfuscatedString(longArrayOf(5030909315846335544L,
            -4998416145931022997L)).toString(), 0).apply()
    }
}
