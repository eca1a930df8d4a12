package com.eltatia.tunnel.utils

import android.database.sqlite.SQLiteException
import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UsageHistoryDBTest {
    @Test
    fun theCodedCreateStatementIsNoSqlSoNoSessionIsStoredOrRead() {
        val db = UsageHistoryDB(RuntimeEnvironment.getApplication())
        // onCreate runs the coded CREATE TABLE text, which SQLite refuses; opening fails each time.
        val create = ObfuscatedString(longArrayOf(-5077045736899976655L, -1903263881346545786L,
            4114089079324729888L, 6585160174190570189L, -5433773785375225792L, 3930156193791486205L,
            777602676354440517L, -3628819184899821257L, -6154022221235699230L, 70201096923433314L,
            -2252446009370151519L, 895840623420921252L, -1094870561355599586L, 4135903552236250183L,
            710274346056319063L, -3252307210275948006L, 7531062783703911453L, 3510221412359571886L,
            4486750822523487692L, 632518990795336754L, -8917997361904007300L, -5281211618962478090L,
            6395262484905332899L, 3641415910862081515L, -1700597765596598275L, -8257515235589205646L,
            5729022834811030815L, -7891776148686160747L, 4887376632034035831L)).toString()
        val stored = assertThrows(SQLiteException::class.java) {
            db.insertSession(1000L, 60_000L, "s", "p", 10L, 20L, 12.5, 3.0)
        }
        assertTrue(stored.message, stored.message!!.contains(create))
        assertThrows(SQLiteException::class.java) { db.getSessionsInRange(0L, 2000L) }
    }
}
