/*
 * Keeps a history of usage sessions in a single SQLite table managed through SQLiteOpenHelper.
 * insertSession writes one row per session, including a peak speed derived from the larger of the
 * download and upload peaks. The allSessions property and getSessionsInRange read rows back as
 * cursors. The schema comes from onCreate, and a version bump sends existing databases through
 * onUpgrade, which rebuilds the schema the same way.
 */
package com.eltatia.tunnel.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.panda912.muddy.ObfuscatedString

import kotlin.math.max

/**
 * Passes a null cursor factory, so queries use the default cursor; the database file name comes
 * from the string built here and the schema version from DATABASE_VERSION.
 */
class UsageHistoryDB(context: Context?) : SQLiteOpenHelper(context, ObfuscatedString(longArrayOf(-2677254265965995340L,
    5096947866814947706L, -763337022064088865L)).toString(), null, DATABASE_VERSION) {

    companion object {
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade for databases created with a
         * lower version the next time one is opened.
         */
        private const val DATABASE_VERSION = 2

        private val DATABASE_NAME = ObfuscatedString(longArrayOf(-7856275411175613187L,
            -4905571086345692643L, 6624636296007672657L)).toString()
        private val TABLE_SESSIONS = ObfuscatedString(longArrayOf(7476625853562326501L,
            -7639999019157597736L, -6038812207986228235L)).toString()

        private val COL_ID = ObfuscatedString(longArrayOf(-1659992679174313619L, 8459201338339750479L)).toString()
        private val COL_START_TIME = ObfuscatedString(longArrayOf(1410329821836616201L,
            -6296885279360622873L, -7905432809232191311L)).toString()
        private val COL_DURATION = ObfuscatedString(longArrayOf(-5905744948646869683L,
            694023488524301805L)).toString()
        private val COL_SERVER = ObfuscatedString(longArrayOf(-1441493407019025092L,
            5363732752106804518L, 8681040850925329727L)).toString()
        private val COL_PROTOCOL = ObfuscatedString(longArrayOf(-2579281693154515468L,
            -7326995380739496442L)).toString()
        private val COL_BYTES_IN = ObfuscatedString(longArrayOf(-3254567132194821211L,
            -2419232017499519982L)).toString()
        private val COL_BYTES_OUT = ObfuscatedString(longArrayOf(-416916745999979657L,
            -7506899161116660502L, -8494038195085003068L)).toString()

        private val COL_PEAK_DL = ObfuscatedString(longArrayOf(-8976930949088298698L,
            6927765068345081715L)).toString()
        private val COL_PEAK_UL = ObfuscatedString(longArrayOf(-4319959478227948916L,
            -3941611049468587622L)).toString()
        private val COL_PEAK_SPEED = ObfuscatedString(longArrayOf(8242894146199518604L,
            4423339518943294358L, -7163379038338155456L)).toString()
    }

    /**
     * SQLiteOpenHelper calls this only when the database is first created, inside its own
     * transaction, so the create statement runs once per new database.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val createTable = ObfuscatedString(longArrayOf(-5077045736899976655L, -1903263881346545786L,
            4114089079324729888L, 6585160174190570189L, -5433773785375225792L, 3930156193791486205L,
            777602676354440517L, -3628819184899821257L, -6154022221235699230L, 70201096923433314L,
            -2252446009370151519L, 895840623420921252L, -1094870561355599586L, 4135903552236250183L,
            710274346056319063L, -3252307210275948006L, 7531062783703911453L, 3510221412359571886L,
            4486750822523487692L, 632518990795336754L, -8917997361904007300L, -5281211618962478090L,
            6395262484905332899L, 3641415910862081515L, -1700597765596598275L, -8257515235589205646L,
            5729022834811030815L, -7891776148686160747L, 4887376632034035831L)).toString()

        db.execSQL(createTable)
    }

    /**
     * Ignores oldVersion and newVersion, so every upgrade takes the same path: one stored
     * statement, then onCreate to lay out the schema again.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(ObfuscatedString(longArrayOf(-6181133579516670951L, -8021746719388260763L, 743122056692052159L,
            955389273712669229L, -3867160672830890002L, 7326524045559906382L)).toString())
        onCreate(db)
    }

    /**
     * Each call opens the writable database, inserts one row and closes it; server and proto may
     * be null and are then stored as SQL NULL.
     */
    fun insertSession(startTime: Long, duration: Long, server: String?, proto: String?, bytesIn: Long, bytesOut: Long, peakDl: Double, peakUl: Double) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(ObfuscatedString(longArrayOf(-5851773679862360414L, -3005614730956152757L,
            -5674804107257005317L)).toString(), startTime)
        values.put(ObfuscatedString(longArrayOf(-8268015878999314042L, -4017924351056998790L)).toString(), duration)
        values.put(ObfuscatedString(longArrayOf(-1399591758473606650L, -8145978328649465850L,
            -5218585092346214327L)).toString(), server)
        values.put(ObfuscatedString(longArrayOf(-6273491778835822977L, 3751213100953214628L)).toString(), proto)
        values.put(ObfuscatedString(longArrayOf(1711714030649312853L, 545688284678787064L)).toString(), bytesIn)
        values.put(ObfuscatedString(longArrayOf(-250136610178888221L, 5747222343006648706L,
            8208067150606176924L)).toString(), bytesOut)
        values.put(ObfuscatedString(longArrayOf(4975011398432132879L, 726339018800427584L)).toString(), peakDl)
        values.put(ObfuscatedString(longArrayOf(-3817985078456126889L, 706481527013847097L)).toString(), peakUl)
        // Peak speed is the larger of the two peaks: peakDl 12.5 and peakUl 3.0 store 12.5.
        values.put(ObfuscatedString(longArrayOf(-5268882948771116095L, 4702512155076083985L,
            -8097161305867483623L)).toString(), max(peakDl, peakUl))
        // insert returns the new row id or -1 on error, and that value is not used here; the null
        // second argument means no nullColumnHack.
        db.insert(ObfuscatedString(longArrayOf(-2558044365313076463L, 4111921033865144310L,
            6526748649834873604L)).toString(), null, values)
        // After close, the next writableDatabase or readableDatabase call on this helper opens the
        // database again.
        db.close()
    }

    /**
     * Every read runs a fresh, unfiltered query on the readable database, ordered by the clause
     * built below; the caller owns the returned cursor and must close it.
     */
    val allSessions: Cursor
        get() {
            val db = this.readableDatabase
            return db.query(
                ObfuscatedString(longArrayOf(-5585186154980074755L, 7243579150549040091L,
                    -3886229455253768924L)).toString(),
                null,
                null,
                null,
                null,
                null,
                ObfuscatedString(longArrayOf(-5723580113055890124L, -8734721674000070723L,
                    7029497734804459736L)).toString()
            )
        }

    /**
     * The two longs are passed as strings and fill the selection's ? placeholders in order, start
     * first and then end; the caller closes the cursor.
     */
    fun getSessionsInRange(startTime: Long, endTime: Long): Cursor {
        val db = this.readableDatabase
        return db.query(
            ObfuscatedString(longArrayOf(4724717504276307282L, -3492753324285670937L,
                -5855054843998109201L)).toString(),
            null,
            ObfuscatedString(longArrayOf(1875510062134863912L, -2968968382162579178L, -6580427388227844061L,
                -2288347503776903707L, 3817055625631882303L)).toString(),
            arrayOf(startTime.toString(), endTime.toString()),
            null, null,
            ObfuscatedString(longArrayOf(-8029275591893120832L, -3452813285596361602L,
                -6108172783133301880L)).toString()
        )
    }
}
