/*
 * Runs ServerActivity over a server file written into filesDir. It checks that the first server is
 * selected by default, that row clicks move the selected icon, and that the popup pastes a custom
 * server from the clipboard and copies it back. It also checks deleting that server through the
 * toolbar menu, and the export, add and close actions. All steps share one activity and one
 * ConfigUtil, so each step depends on the item count and selected position left by the previous
 * one.
 */
package com.eltatia.tunnel.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.tunnel.R
import com.eltatia.tunnel.core.UtilsKey
import com.eltatia.tunnel.dialogs.AddServerDialog
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ServerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The JSON field that each server object's name is stored under.
     */
    private val name = ObfuscatedString(longArrayOf(1665267222975083799L, 149028416288013013L)).toString()
    // A key of ServerAdapter's region table and its region text.
    private val region = ObfuscatedString(longArrayOf(-4276450253404314868L, 8114698295423325244L, 2224004100371840702L)).toString()
    /**
     * The description text the row should show for a server whose name contains region.
     */
    private val regionText = ObfuscatedString(longArrayOf(7027682435323647617L, -2850985861846536260L, 4352445456996884972L)).toString()
    private val clipboard = app.getSystemService(ClipboardManager::class.java)

    @Test
    fun listsServersSelectsOneAndItsMenuAndPopupKeepTheCustomServer() {
        // Writes two servers, "A " followed by region and "B", to the same built file name that
        // NetworkActivityTest uses, before the activity is built.
        File(app.filesDir, ObfuscatedString(longArrayOf(-2860454718430192306L, -8536208069506980622L, -4407790829113103904L)).toString())
            .writeText(JSONObject().put(ServerActivity.SERVERS, JSONArray().put(JSONObject().put(name, "A $region")).put(JSONObject().put(name, "B"))).toString())
        val activity = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.server_list)
        // Idles the main looper before the lookup so the RecyclerView has bound row i and the view
        // holder is not null.
        fun row(i: Int): View {
            ShadowLooper.idleMainLooper()
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // Returns the resource id that the ImageView's drawable was created from, so selected and
        // unselected icons can be compared by id.
        fun image(i: Int, id: Int) = shadowOf((row(i).findViewById<ImageView>(id)).drawable).createdFromResId
        val config = ConfigUtil.getInstance(app)

        // Nothing was selected, so the first server is.
        assertEquals(2, list.adapter!!.itemCount)
        // With nothing stored before, the first server's name is saved as the selection.
        assertEquals("A $region", config.serverSelectedName)
        // The row's description is derived from the region part of its name, so "A $region" shows
        // regionText.
        assertEquals(regionText, row(0).findViewById<TextView>(R.id.server_description).text.toString())
        row(1).performClick()
        assertEquals("B", config.serverSelectedName)
        // Clicking row 1 stores the name "B" and position 1, and moves the selected icon from row
        // 0 to row 1.
        assertEquals(1, config.serverSelectedPosition)
        assertEquals(R.drawable.ic_item_selected, image(1, R.id.typeTunnel))
        assertEquals(R.drawable.ic_item_unselected, image(0, R.id.typeTunnel))

        // The popup takes a server from the clipboard, stores and selects it, and copies it back.
        val custom = UtilsKey.Parser.encrypt(JSONObject().put(name, "Mine").toString())
        clipboard.setPrimaryClip(ClipData.newPlainText("", custom))
        fun popup(id: Int) {
            activity.findViewById<View>(R.id.option).performClick()
            val popup = shadowOf(app).latestPopupWindow
            popup.contentView.findViewById<View>(id).performClick()
            // Each popup action also dismisses the popup.
            assertTrue(!popup.isShowing)
        }
        popup(R.id.custom_server_paste)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(2, config.serverSelectedPosition)
        // The clipboard is emptied first, so the next assertion proves that copy actually wrote
        // it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        popup(R.id.custom_s_copy)
        // Copy puts back the same encrypted text that paste took in.
        assertEquals(custom, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The menu deletes it after a confirmation, and the first server is selected again.
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.delete_custom, 0)
        // The confirmation dialog's button has the same id, delete_custom, as the menu item that
        // opened it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_custom).performClick()
        ShadowLooper.idleMainLooper()
        // Deleting the custom server brings the count back to 2 and selects the first server
        // again.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("A $region", config.serverSelectedName)
        // Export shows an AlertDialog, add opens an AddServerDialog, and serverClose finishes the
        // activity.
        menu.performIdentifierAction(R.id.nav_server_export, 0)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        menu.performIdentifierAction(R.id.add_server, 0)
        assertTrue(ShadowDialog.getLatestDialog() is AddServerDialog)
        activity.findViewById<View>(R.id.serverClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
