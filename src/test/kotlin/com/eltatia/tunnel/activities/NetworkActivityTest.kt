/*
 * Runs NetworkActivity over a payload file written into filesDir before the activity starts. It
 * checks the list rows, the selection stored in ConfigUtil.network, adding through
 * AddPayloadDialog, copying and importing through the toolbar popup, and the second tab with its
 * delete confirmation. One test walks through all these steps in order, so each step depends on
 * the list and selected index that the previous step left behind.
 */
package com.eltatia.tunnel.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.NetworkAdapter
import com.eltatia.tunnel.dialogs.AddPayloadDialog
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NetworkActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the JSON field that each payload object is named under; the test both writes
     * payloads with it and reads them back with it.
     */
    private val name = ObfuscatedString(longArrayOf(8781180846765186774L, -5962957271905361248L)).toString()

    @Test
    fun listsPayloadsSelectsOneAndAnAddedOneIsReloadedAndSelected() {
        // Written before buildActivity so that the activity loads two payloads under
        // NetworkActivity.NETWORKS: "Net1", whose info is "first", and "Net2", which has no info.
        File(app.filesDir, ObfuscatedString(longArrayOf(-2860454718430192306L, -8536208069506980622L, -4407790829113103904L)).toString())
            .writeText(JSONObject().put(NetworkActivity.NETWORKS, JSONArray().put(JSONObject().put(name, "Net1").put("info", "first")).put(JSONObject().put(name, "Net2"))).toString())
        val activity = Robolectric.buildActivity(NetworkActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.network_list)
        // Idles the main looper first so the RecyclerView has laid out and bound row i; otherwise
        // findViewHolderForAdapterPosition may return null and the !! throws.
        fun row(i: Int): View {
            ShadowLooper.idleMainLooper()
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        val config = ConfigUtil.getInstance(app)
        assertEquals("first", row(0).findViewById<TextView>(R.id.network_item_info).text.toString())
        row(1).performClick()
        // Clicking row 1 stores the whole JSON object of "Net2" in config.network and moves the
        // adapter's selected index to 1.
        assertEquals("Net2", JSONObject(config.network).getString(name))
        assertEquals(1, (list.adapter as NetworkAdapter).selected)

        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.add_Network, 0)
        val dialog = ShadowDialog.getLatestDialog() as AddPayloadDialog
        dialog.findViewById<EditText>(R.id.etNetworkName).setText("Mine")
        dialog.findViewById<View>(R.id.save).performClick()
        // The added payload is appended after the two loaded ones, so it lands at index 2 and
        // becomes the selected one.
        assertEquals(listOf("Net1", "Net2", "Mine"), activity.listNetwork!!.map { it.getString(name) })
        assertEquals(2, (list.adapter as NetworkAdapter).selected)

        // The popup copies the selected payload and adds one from the clipboard.
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Opens the option menu's popup window, then clicks the view with the given id inside the
        // latest popup window's content.
        fun popup(id: Int) {
            menu.performIdentifierAction(R.id.option, 0)
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        }
        popup(R.id.custom_n_copy)
        // Copying puts config.network, the selected payload's JSON, on the clipboard as text.
        assertEquals(config.network, clipboard.primaryClip!!.getItemAt(0).text.toString())
        clipboard.setPrimaryClip(ClipData.newPlainText("", JSONObject().put(name, "Pasted").toString()))
        popup(R.id.network_import)
        // Import reads the clipboard JSON and appends it as the fourth entry, at index 3, which
        // becomes selected.
        assertEquals("Pasted", activity.listNetwork!![3].getString(name))
        assertEquals(3, (list.adapter as NetworkAdapter).selected)

        // The second tab lists the added payloads only; deleting them, after a confirmation, empties it.
        activity.findViewById<View>(R.id.custom_network).performClick()
        // The second tab holds only "Mine" and "Pasted". The selected index becomes 1 because
        // "Pasted", the last one selected, is now the second entry.
        assertEquals(listOf("Mine", "Pasted"), activity.listNetwork!!.map { it.getString(name) })
        assertEquals(1, (list.adapter as NetworkAdapter).selected)
        menu.performIdentifierAction(R.id.delete_custom, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the work posted by the positive button run before the list size is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.listNetwork!!.size)
    }
}
