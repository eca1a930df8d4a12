/*
 * Checks AddServerDialog as opened from ServerActivity's add button. The type spinner's positions
 * show and hide their field groups once the looper has run, and some check boxes write their flag
 * to default preferences at once. Save stores the server as encoded JSON under a coded preference
 * key, with the IP and user encoded again inside it. Save also records the server's name and its
 * selected position in ConfigUtil and closes the dialog.
 */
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
import java.io.File
import org.json.JSONArray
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
    /**
     * Builds a preference or JSON key from its coded numbers.
     */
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
        // Type 3 shows the type and fake-V2Ray fields and hides the TCP-port and DNS fields.
        assertTrue(shown(R.id.vType_ly) && shown(R.id.fakeV2ray) && !shown(R.id.etTcpPort_ly) && !shown(R.id.dns_ly))
        select(0)
        // Type 0 shows the multi-certificate box and the TCP port; the certificate field stays
        // hidden until the box is ticked.
        assertTrue(!shown(R.id.vType_ly) && shown(R.id.ckMultiCert) && shown(R.id.etTcpPort_ly) && !shown(R.id.etCertificate_ly))
        dialog.findViewById<View>(R.id.ckMultiCert).performClick()
        dialog.findViewById<View>(R.id.ckUseLogin).performClick()
        assertTrue(shown(R.id.etCertificate_ly) && shown(R.id.Account_ly))
        // Ticking this box writes its flag to default preferences at once, without a save.
        dialog.findViewById<View>(R.id.fakeV2ray).performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(prefs.getBoolean(key(4101785138257069807L, -1305848065969184541L), false))

        dialog.findViewById<EditText>(R.id.etServerName).setText("Mine")
        dialog.findViewById<EditText>(R.id.etServerIP).setText("1.2.3.4")
        dialog.findViewById<EditText>(R.id.etUser).setText("u")
        dialog.findViewById<EditText>(R.id.etPass).setText("p")
        dialog.findViewById<View>(R.id.save).performClick()
        // The whole server is stored encoded; UtilsKey.Parser turns it into JSON whose IP and user
        // fields are encoded again on their own.
        val json = JSONObject(UtilsKey.Parser.parseToString(prefs.getString(key(-1507420043232516618L, 2766661328240181110L, -1715905188831591148L), null)))
        assertEquals("Mine", json.getString(key(1665267222975083799L, 149028416288013013L)))
        assertEquals(0, json.getInt(key(1284028521482040332L, -2136763850090273716L, 6643317504450789668L)))
        assertEquals("1.2.3.4", UtilsKey.Parser.parseToString(json.getString(key(3910426444056042822L, 821815694193960490L, 1172768011705256099L))))
        assertEquals("u", UtilsKey.Parser.parseToString(json.getString(key(-4308468764129521765L, 7690241766695099954L, -3653895298979361418L))))
        val config = ConfigUtil.getInstance(app)
        assertEquals("Mine", config.serverName)
        assertEquals("Mine", config.serverSelectedName)
        // The saved server is selected at its place in the list.
        assertEquals(0, config.serverSelectedPosition)
        // A successful save closes the dialog.
        assertFalse(dialog.isShowing)
    }

    /**
     * Opens a fresh ServerActivity and returns the add dialog its button shows.
     */
    private fun open(): AddServerDialog {
        Robolectric.buildActivity(ServerActivity::class.java).setup().get().findViewById<View>(R.id.add).performClick()
        return ShadowDialog.getLatestDialog() as AddServerDialog
    }

    /**
     * Picks a type and idles the looper, so the spinner listener has set the fields.
     */
    private fun AddServerDialog.select(position: Int) {
        findViewById<Spinner>(R.id.server_sptype).setSelection(position)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theInsecureBoxSavesItsFlag() {
        val dialog = open()
        dialog.select(3)
        dialog.findViewById<View>(R.id.insecure).performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // The insecure box writes its flag at once, under its own coded key.
        assertTrue(prefs.getBoolean(key(5626479031213466219L, 1264042915200121886L, -6163486264362883625L), false))
    }

    @Test
    fun typeSixSavesTheCertificateItsMultiCertBoxShows() {
        val dialog = open()
        // For type 6 the multi-cert box reveals the certificate field, and save stores both the
        // flag and the certificate text.
        dialog.select(6)
        dialog.findViewById<View>(R.id.ckMultiCert).performClick()
        dialog.findViewById<EditText>(R.id.etCertificate).setText("CERT")
        dialog.findViewById<View>(R.id.save).performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val json = JSONObject(UtilsKey.Parser.parseToString(prefs.getString(key(-1507420043232516618L, 2766661328240181110L, -1715905188831591148L), null)))
        assertTrue(json.getBoolean(key(5957091289209938077L, 8483270531512596399L, 2808912020814189066L)))
        assertEquals("CERT", json.getString(key(-3965405908381394495L, 8897865077397926011L)))
    }

    @Test
    fun theUdpPortFieldShowsAgainAfterTypeFive() {
        val dialog = open()
        dialog.select(5)
        dialog.select(0)
        // Type 5 hides the UDP port field; type 0 must show it again.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.openvpn_udp_port).visibility)
    }

    @Test
    fun savingSelectsTheNewServerAtItsPlaceInTheList() {
        val app = RuntimeEnvironment.getApplication()
        // Two servers, A and B, are written to the coded servers file before the screen loads, so
        // the new one goes after them.
        File(app.filesDir, key(-2860454718430192306L, -8536208069506980622L, -4407790829113103904L))
            .writeText(JSONObject().put(ServerActivity.SERVERS, JSONArray().put(JSONObject().put(key(1665267222975083799L, 149028416288013013L), "A")).put(JSONObject().put(key(1665267222975083799L, 149028416288013013L), "B"))).toString())
        // A dialog without a listener: only its own save sets the selection.
        val dialog = AddServerDialog(Robolectric.buildActivity(ServerActivity::class.java).setup().get()).apply { show() }
        dialog.findViewById<EditText>(R.id.etServerName).setText("Mine")
        dialog.findViewById<View>(R.id.save).performClick()
        // A is at index 0 and B at index 1, so the new server is selected at index 2.
        assertEquals(2, ConfigUtil.getInstance(app).serverSelectedPosition)
    }
}
