/*
 * The server list. It shows the servers of the saved config, then the custom server that
 * AddServerDialog saves, through ServerAdapter (flag, region, selection mark). A row click stores
 * that server in ConfigUtil as the selected one and marks it. The buttons close the screen, add a
 * custom server or open a popup that copies the custom server to the clipboard or takes one from
 * it; the toolbar menu adds, deletes (after a confirmation) or copies the custom server.
 */
package com.eltatia.tunnel.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.ServerAdapter
import com.eltatia.tunnel.core.UtilsKey
import com.eltatia.tunnel.dialogs.AddServerDialog
import com.eltatia.tunnel.service.OpenVpnService
import com.eltatia.tunnel.utils.PrefUtil
import com.eltatia.tunnel.utils.ServerType
import com.eltatia.tunnel.utils.VPNUtil

import config.ConfigUtil

import org.json.JSONObject

import unnamed.AlertDialogClickListener
import unnamed.DialogButtonClickListener
import unnamed.PopupClickListener
import unnamed.ServerClickListener
import unnamed.ServerMenuItemClickListener
import unnamed.ServerPopupClickListener

class ServerActivity : MainBaseActivity() {
    /**
     * The names shown, in row order; ServerAdapter keeps this very list as its source.
     */
    private val servers = ArrayList<String>()
    private lateinit var adapter: ServerAdapter
    private lateinit var config: ConfigUtil
    private lateinit var prefs: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_servers)
        config = ConfigUtil.getInstance(this)
        prefs = PrefUtil(PreferenceManager.getDefaultSharedPreferences(this))
        adapter = ServerAdapter(this, servers)
        adapter.setOnItemClickListener { server, position -> select(server, position) }
        findViewById<RecyclerView>(R.id.server_list).apply {
            layoutManager = LinearLayoutManager(this@ServerActivity)
            adapter = this@ServerActivity.adapter
        }
        intArrayOf(R.id.serverClose, R.id.add, R.id.option).forEachIndexed { i, id ->
            findViewById<View>(id).setOnClickListener(ServerClickListener(this, i))
        }
        findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.server_menu)
            intArrayOf(R.id.add_server, R.id.delete_custom, R.id.nav_server_export).forEachIndexed { i, id ->
                menu.findItem(id).setOnMenuItemClickListener(ServerMenuItemClickListener(this@ServerActivity, i))
            }
        }
        loadServers()
        setSelectedServer()
    }

    /**
     * Shows the servers that listServers gives.
     */
    fun loadServers() {
        adapter.updateData(listServers(this))
    }

    /**
     * Marks the selected server, found by the name ConfigUtil holds; when it is not listed, the
     * first server becomes the selected one.
     */
    fun setSelectedServer() {
        val index = servers.indexOf(config.serverSelectedName)
        if (index < 0 && servers.isNotEmpty()) {
            select(servers[0], 0)
        } else {
            config.serverSelectedPosition = index
            adapter.notifyDataSetChanged()
        }
    }

    private fun select(server: String, position: Int) {
        config.serverSelectedPosition = position
        prefs.set_string(SELECTED_NAME, server)
        adapter.notifyDataSetChanged()
    }


    private fun addServer() {
        AddServerDialog(this, object : AddServerDialog.OnServerAddedListener {
            override fun onServerAdded(name: String) {
                loadServers()
                setSelectedServer()
            }
        }).show()
    }

    private fun showPopup(anchor: View) {
        val view = layoutInflater.inflate(R.layout.server_menu, null)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<View>(R.id.custom_s_copy).setOnClickListener(ServerPopupClickListener(this, popup, 0))
        view.findViewById<View>(R.id.custom_server_paste).setOnClickListener(ServerPopupClickListener(this, popup, 1))
        view.findViewById<View>(R.id.closeBtn).setOnClickListener(PopupClickListener(popup, 1))
        popup.showAsDropDown(anchor)
    }

    private fun clipboard() = getSystemService(ClipboardManager::class.java)

    private fun exportServer() {
        val custom = customServer(this)
        if (custom.isEmpty()) return showNoCustomServer()
        clipboard().setPrimaryClip(ClipData.newPlainText(config.serverName, custom))
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the server on the clipboard, as exportServer copies it, the way AddServerDialog
     * stores a new one, and selects it.
     */
    private fun importServer() {
        try {
            val custom = clipboard().primaryClip!!.getItemAt(0).text.toString()
            val name = JSONObject(UtilsKey.Parser.parseToString(custom)).getString(NAME)
            prefs.set_string(NAME_KEY, name)
            prefs.set_string(CUSTOM, custom)
            prefs.set_string(SELECTED_NAME, name)
            loadServers()
            setSelectedServer()
        } catch (e: Exception) {
            Toast.makeText(this, "No server on the clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    private fun confirmDelete() {
        if (customServer(this).isEmpty()) return showNoCustomServer()
        val view = layoutInflater.inflate(R.layout.custom_server, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        view.findViewById<View>(R.id.delete_custom).setOnClickListener(AlertDialogClickListener(dialog, 3))
        view.findViewById<View>(R.id.cancel).setOnClickListener(AlertDialogClickListener(dialog, 4))
        dialog.setOnDismissListener {
            loadServers()
            setSelectedServer()
        }
        dialog.show()
    }

    private fun showNoCustomServer() {
        AlertDialog.Builder(this)
            .setMessage("No custom server")
            .setPositiveButton("OK", DialogButtonClickListener(8))
            .show()
    }

    override fun log(logMsg: OpenVpnService.LogMsg) {}

    override fun startOpenVPN() {}

    companion object {
        /**
         * The key of the server list in the saved config.
         */
        const val SERVERS = "Servers"

        /**
         * AddServerDialog's keys: a server's name in its JSON, and the preferences that hold the
         * custom server's name, its encrypted JSON and the selected server's name.
         */
        private val NAME = ObfuscatedString(longArrayOf(1665267222975083799L, 149028416288013013L)).toString()
        private val NAME_KEY = ObfuscatedString(longArrayOf(1913400706314260746L, 8060864532968307730L, -270730974984389481L)).toString()
        private val CUSTOM = ObfuscatedString(longArrayOf(-1507420043232516618L, 2766661328240181110L, -1715905188831591148L)).toString()
        private val SELECTED_NAME = ObfuscatedString(longArrayOf(-7376384315004069400L, 693451086311422805L, -8322368315398177577L)).toString()

        /**
         * AddServerDialog's keys of a server's type, its first two (encrypted) addresses and its
         * primary DNS.
         */
        private val TYPE = ObfuscatedString(longArrayOf(1284028521482040332L, -2136763850090273716L, 6643317504450789668L)).toString()
        private val ADDRESS = ObfuscatedString(longArrayOf(3910426444056042822L, 821815694193960490L, 1172768011705256099L)).toString()
        private val SECOND_ADDRESS = ObfuscatedString(longArrayOf(6264823784245293662L, -515148083587460L, 3682949737960651103L, 1015839947837982843L)).toString()
        private val PRIMARY = ObfuscatedString(longArrayOf(-5761703155790224697L, -9002625024907900038L)).toString()

        /**
         * The custom server as AddServerDialog stores it (encrypted JSON), or "" when there is none.
         */
        private fun customServer(context: Context) = PreferenceManager.getDefaultSharedPreferences(context).getString(CUSTOM, "")!!

        /**
         * The names of the config's servers, then the custom server's when one is saved; the main
         * screen lists them too.
         */
        fun listServers(activity: MainBaseActivity): ArrayList<String> {
            val names = configServers(activity).mapTo(ArrayList()) { it.optString(NAME) }
            if (customServer(activity).isNotEmpty()) names.add(ConfigUtil.getInstance(activity).serverName)
            return names
        }

        /**
         * The server entries of the saved config.
         */
        private fun configServers(activity: MainBaseActivity): List<JSONObject> {
            val array = activity.jsonObject?.optJSONArray(SERVERS)
            return (0 until (array?.length() ?: 0)).mapNotNull { array!!.optJSONObject(it) }
        }

        /**
         * The server of that name, as the config lists it or AddServerDialog stores it; null when
         * none is listed under it.
         */
        private fun findServer(activity: MainBaseActivity, name: String): JSONObject? {
            configServers(activity).firstOrNull { it.optString(NAME) == name }?.let { return it }
            val custom = customServer(activity)
            if (custom.isEmpty() || ConfigUtil.getInstance(activity).serverName != name) return null
            return runCatching { JSONObject(UtilsKey.Parser.parseToString(custom)) }.getOrNull()
        }

        /**
         * Chooses the tunnel of the selected server, as the main screen marks it: its type (ServerType) is the tunnel type, but
         * for V2Ray's and WireGuard's servers, which take the modes that TunnelVPN$1 gives those
         * engines; a DNSTT server gives the DNS tunnel its resolver (the primary DNS), its key (the
         * second address, which AddServerDialog's type 2 keeps beside the first) and its domain.
         */
        fun applyServer(activity: MainBaseActivity, name: String) {
            val server = findServer(activity, name) ?: return
            val config = ConfigUtil.getInstance(activity)
            val type = server.optInt(TYPE)
            config.tunnelType = when (type) {
                ServerType.V2RAY -> 8
                ServerType.WIREGUARD -> 11
                else -> type
            }
            if (type == ServerType.DNSTT) {
                config.setDnsResolver(server.optString(PRIMARY))
                config.setDnsKey(VPNUtil.decrypt(server.optString(SECOND_ADDRESS)))
                config.setDnsDomain(VPNUtil.decrypt(server.optString(ADDRESS)))
            }
        }

        /**
         * The delete confirmation's delete button: it removes the custom server.
         */
        @JvmStatic
        fun onDeleteConfirmed(dialog: AlertDialog, view: View) {
            PreferenceManager.getDefaultSharedPreferences(dialog.context).edit().remove(NAME_KEY).remove(CUSTOM).apply()
            dialog.dismiss()
        }

        @JvmStatic
        fun onDeleteCancelled(dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun handleDialogClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onPopupClick(popup: PopupWindow, view: View) = popup.dismiss()

        @JvmStatic
        fun onCloseClick(activity: ServerActivity, view: View) = activity.finish()

        @JvmStatic
        fun onAddClick(activity: ServerActivity, view: View) = activity.addServer()

        @JvmStatic
        fun onOptionClick(activity: ServerActivity, view: View) = activity.showPopup(view)

        @JvmStatic
        fun onAddItemClick(activity: ServerActivity, item: MenuItem): Boolean {
            activity.addServer()
            return true
        }

        @JvmStatic
        fun onDeleteItemClick(activity: ServerActivity, item: MenuItem): Boolean {
            activity.confirmDelete()
            return true
        }

        @JvmStatic
        fun onExportItemClick(activity: ServerActivity, item: MenuItem): Boolean {
            activity.exportServer()
            return true
        }

        @JvmStatic
        fun onCopyClick(activity: ServerActivity, popup: PopupWindow, view: View) {
            popup.dismiss()
            activity.exportServer()
        }

        @JvmStatic
        fun onPasteClick(activity: ServerActivity, popup: PopupWindow, view: View) {
            popup.dismiss()
            activity.importServer()
        }
    }
}
