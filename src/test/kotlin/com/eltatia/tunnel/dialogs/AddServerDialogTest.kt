package com.eltatia.tunnel.dialogs

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.preference.PreferenceManager
import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.ServerActivity
import com.eltatia.tunnel.core.UtilsKey
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddServerDialogTest {
    private fun key(vararg n: Long) = ObfuscatedString(n).toString()

    @Test
    fun typesShowTheirFieldsAndSaveStoresTheEncryptedServer() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.add).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AddServerDialog
        fun shown(id: Int) = dialog.findViewById<View>(id).visibility == View.VISIBLE
        fun select(position: Int) {
            dialog.findViewById<Spinner>(R.id.server_sptype).setSelection(position)
            ShadowLooper.idleMainLooper()
        }
        select(3)
        assertTrue(shown(R.id.vType_ly) && shown(R.id.fakeV2ray) && !shown(R.id.etTcpPort_ly) && !shown(R.id.dns_ly))
        select(0)
        assertTrue(!shown(R.id.vType_ly) && shown(R.id.ckMultiCert) && shown(R.id.etTcpPort_ly) && !shown(R.id.etCertificate_ly))
        dialog.findViewById<View>(R.id.ckMultiCert).performClick()
        dialog.findViewById<View>(R.id.ckUseLogin).performClick()
        assertTrue(shown(R.id.etCertificate_ly) && shown(R.id.Account_ly))
        dialog.findViewById<View>(R.id.fakeV2ray).performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(prefs.getBoolean(key(4101785138257069807L, -1305848065969184541L), false))

        dialog.findViewById<EditText>(R.id.etServerName).setText("Mine")
        dialog.findViewById<EditText>(R.id.etServerIP).setText("1.2.3.4")
        dialog.findViewById<EditText>(R.id.etUser).setText("u")
        dialog.findViewById<EditText>(R.id.etPass).setText("p")
        dialog.findViewById<View>(R.id.save).performClick()
        val json = JSONObject(UtilsKey.Parser.parseToString(prefs.getString(key(-1507420043232516618L, 2766661328240181110L, -1715905188831591148L), null)))
        assertEquals("Mine", json.getString(key(1665267222975083799L, 149028416288013013L)))
        assertEquals(0, json.getInt(key(1284028521482040332L, -2136763850090273716L, 6643317504450789668L)))
        assertEquals("1.2.3.4", UtilsKey.Parser.parseToString(json.getString(key(3910426444056042822L, 821815694193960490L, 1172768011705256099L))))
        assertEquals("u", UtilsKey.Parser.parseToString(json.getString(key(-4308468764129521765L, 7690241766695099954L, -3653895298979361418L))))
        val config = ConfigUtil.getInstance(app)
        assertEquals("Mine", config.serverName)
        assertEquals("Mine", config.serverSelectedName)
        // The dialog stores position 1; the server list then selects the saved server by name.
        assertEquals(0, config.serverSelectedPosition)
        assertFalse(dialog.isShowing)
    }
}
