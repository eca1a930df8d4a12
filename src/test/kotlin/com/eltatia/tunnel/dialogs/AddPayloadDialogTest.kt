/*
 * Checks AddPayloadDialog as opened from NetworkActivity's toolbar add item. Each position of the
 * type spinner shows its own set of fields once the looper has run the spinner's listener. The
 * payload generator fills the payload field, the info preview copies name and payload to the
 * clipboard, and the two save buttons write to ConfigUtil's networks JSON. Add keeps the dialog
 * open for another entry and save closes it. The second test checks that some types hide fields
 * that a twin type had shown, whatever the previous selection was.
 */
package com.eltatia.tunnel.dialogs

import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.NetworkActivity
import com.eltatia.tunnel.adapter.NetworkAdapter
import config.ConfigUtil
import org.json.JSONArray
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
class AddPayloadDialogTest {
    @Test
    fun typesShowTheirFieldsTheGeneratorFillsThePayloadAndPreviewAndSaveWork() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(NetworkActivity::class.java).setup().get()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.add_Network, 0)
        val dialog = ShadowDialog.getLatestDialog() as AddPayloadDialog
        fun shown(id: Int) = dialog.findViewById<View>(id).visibility == View.VISIBLE
        // The selection listener runs through the looper, so fields are checked only after idling.
        fun select(position: Int) {
            dialog.findViewById<Spinner>(R.id.sp_network).setSelection(position)
            ShadowLooper.idleMainLooper()
        }
        select(8)
        // Type 8 shows the SNI and server-type fields and hides the payload input.
        assertTrue(shown(R.id.sniLy) && shown(R.id.server_v2type) && !shown(R.id.etNetworkPayloadInput))
        select(3)
        // Type 3 shows SNI and SNI-port fields without the generator.
        assertTrue(shown(R.id.l_SNI) && shown(R.id.l_PORTSNI) && !shown(R.id.btnPayloadGen) && !shown(R.id.sniLy))
        select(1)
        // Type 1 is the plain payload type: input and generator are shown, SNI is hidden.
        assertTrue(shown(R.id.etNetworkPayloadInput) && shown(R.id.btnPayloadGen) && !shown(R.id.l_SNI))

        // The generator needs a host, then fills the payload.
        dialog.findViewById<View>(R.id.btnPayloadGen).performClick()
        val gen = ShadowDialog.getLatestDialog()
        // With no host typed, generating does nothing and the generator stays open.
        gen.findViewById<View>(R.id.generate_payload).performClick()
        assertTrue(gen.isShowing)
        gen.findViewById<EditText>(R.id.editTextInjectUrl).setText("bug.com")
        // The split option is expected to add the [split] second request seen in the payload
        // below.
        gen.findViewById<View>(R.id.split_instant).performClick()
        gen.findViewById<View>(R.id.generate_payload).performClick()
        val payload = "GET http://bug.com/ HTTP/1.1[crlf]Host: bug.com[crlf][crlf][split]CONNECT [host_port] HTTP/1.1[crlf][crlf]"
        assertEquals(payload, dialog.findViewById<EditText>(R.id.etNetworkPayload).text.toString())

        val name = dialog.findViewById<EditText>(R.id.etNetworkName)
        name.setText("P1")
        dialog.findViewById<View>(R.id.payload_info).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The preview's positive button copies "Name: …\nPayload: …" to the clipboard; idling lets
        // that click finish first.
        ShadowLooper.idleMainLooper()
        assertEquals("Name: P1\nPayload: $payload", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        // An empty name is refused; the first save keeps the dialog open, the other closes it.
        val config = ConfigUtil.getInstance(app)
        name.setText("")
        // An empty name saves nothing, and the stored networks stay an empty JSON array.
        dialog.findViewById<View>(R.id.add).performClick()
        assertEquals("[]", config.networks)
        name.setText("P1")
        dialog.findViewById<View>(R.id.add).performClick()
        // Add keeps the dialog open and clears the name for the next entry.
        assertTrue(dialog.isShowing)
        assertEquals("", name.text.toString())
        val saved = JSONArray(config.networks).getJSONObject(0)
        // The stored type is 1, the spinner position chosen above.
        assertEquals(listOf("P1", 1, payload), listOf(saved.getString(NetworkAdapter.NAME), saved.getInt("type"), saved.getString("payload")))
        name.setText("P2")
        dialog.findViewById<View>(R.id.save).performClick()
        // Save stores P2 and closes the dialog, and the activity's list then shows both entries in
        // order.
        assertFalse(dialog.isShowing)
        assertEquals(listOf("P1", "P2"), activity.listNetwork!!.map { it.getString(NetworkAdapter.NAME) })
    }

    @Test
    fun typesOneFourAndTenSetTheFieldsTheyShareWithTheirTwins() {
        val activity = Robolectric.buildActivity(NetworkActivity::class.java).setup().get()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.add_Network, 0)
        val dialog = ShadowDialog.getLatestDialog() as AddPayloadDialog
        // Selects the twin type first and then the tested one, so the check sees what the tested
        // type leaves visible after the twin.
        fun shownAfter(previous: Int, position: Int, id: Int): Boolean {
            for (p in intArrayOf(previous, position)) {
                dialog.findViewById<Spinner>(R.id.sp_network).setSelection(p)
                ShadowLooper.idleMainLooper()
            }
            return dialog.findViewById<View>(id).visibility == View.VISIBLE
        }
        // Type 1 after type 2, and type 4 after type 5, must hide l_add; type 10 after type 0 must
        // hide the payloads-type field.
        assertFalse(shownAfter(2, 1, R.id.l_add))
        assertFalse(shownAfter(5, 4, R.id.l_add))
        assertFalse(shownAfter(0, 10, R.id.payloadsType))
    }
}
