/*
 * The network (payload) list. It shows the networks of the saved config followed by the ones
 * added in the app, or only the added ones, as two tab buttons choose. A row click stores that
 * entry in ConfigUtil as the selected network and marks it. The toolbar menu adds a payload
 * through AddPayloadDialog, deletes the added ones after a confirmation, or opens a popup that
 * copies the selected entry to the clipboard or adds one pasted from it.
 */
package com.eltatia.tunnel.activities

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.NetworkAdapter
import com.eltatia.tunnel.dialogs.AddPayloadDialog
import com.eltatia.tunnel.service.OpenVpnService

import config.ConfigUtil

import org.json.JSONArray
import org.json.JSONObject

import unnamed.ClickDispatcher
import unnamed.DialogButtonClickListener
import unnamed.NetworkMenuClickListener
import unnamed.NetworkPopupClickListener
import unnamed.PopupClickListener
import unnamed.SelectorDispatcher

class NetworkActivity : MainBaseActivity() {
    /**
     * The entries shown, in row order.
     */
    var listNetwork: List<JSONObject>? = null
    private var adapter: NetworkAdapter? = null
    private var recycler: RecyclerView? = null
    private var toolbar: Toolbar? = null
    private var customOnly = false
    private lateinit var config: ConfigUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_network)
        config = ConfigUtil.getInstance(this)
        recycler = findViewById<RecyclerView>(R.id.network_list).apply { layoutManager = LinearLayoutManager(this@NetworkActivity) }
        val all = findViewById<AppCompatButton>(R.id.select_network)
        val custom = findViewById<AppCompatButton>(R.id.custom_network)
        all.setOnClickListener(ClickDispatcher(all, custom, this, 0))
        custom.setOnClickListener(ClickDispatcher(all, custom, this, 1))
        all.isSelected = true
        toolbar = findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.network_menu)
            intArrayOf(R.id.add_Network, R.id.delete_custom, R.id.option).forEachIndexed { i, id ->
                menu.findItem(id).setOnMenuItemClickListener(NetworkMenuClickListener(this@NetworkActivity, i))
            }
        }
        loadNetworks()
        setSelectedNetwork(false)
    }

    /**
     * Reads the config's networks (unless only the added ones are asked for) and the added ones
     * into listNetwork, and shows them.
     */
    fun loadNetworks() {
        val list = listNetworks(this, customOnly)
        listNetwork = list
        adapter = NetworkAdapter(list, SelectorDispatcher(this, 0))
        recycler?.adapter = adapter
    }

    /**
     * Marks the selected network stored in ConfigUtil, found by its name, and scrolls to it,
     * smoothly when asked.
     */
    fun setSelectedNetwork(smooth: Boolean) {
        val name = runCatching { JSONObject(config.network).getString(NetworkAdapter.NAME) }.getOrNull()
        val index = listNetwork?.indexOfFirst { it.optString(NetworkAdapter.NAME) == name } ?: -1
        adapter?.selected = index
        if (index >= 0) {
            if (smooth) recycler?.smoothScrollToPosition(index) else recycler?.scrollToPosition(index)
        }
    }

    private fun showTab(all: AppCompatButton, custom: AppCompatButton, customOnly: Boolean) {
        this.customOnly = customOnly
        all.isSelected = !customOnly
        custom.isSelected = customOnly
        loadNetworks()
        setSelectedNetwork(false)
    }

    private fun showPopup() {
        val view = layoutInflater.inflate(R.layout.network_menu, null)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<View>(R.id.custom_n_copy).setOnClickListener(NetworkPopupClickListener(this, popup, 0))
        view.findViewById<View>(R.id.network_import).setOnClickListener(NetworkPopupClickListener(this, popup, 1))
        view.findViewById<View>(R.id.closeBtn).setOnClickListener(PopupClickListener(popup, 0))
        popup.showAsDropDown(toolbar)
    }

    private fun clipboard() = getSystemService(ClipboardManager::class.java)

    override fun log(logMsg: OpenVpnService.LogMsg) {}

    override fun startOpenVPN() {}

    companion object {
        /**
         * The key of the network list in the saved config.
         */
        const val NETWORKS = "Networks"

        /**
         * The config's networks (unless only the added ones are asked for), then those added in
         * the app; the main screen lists them too.
         */
        fun listNetworks(activity: MainBaseActivity, customOnly: Boolean): List<JSONObject> {
            val list = ArrayList<JSONObject>()
            if (!customOnly) entries(activity.jsonObject?.optJSONArray(NETWORKS), list)
            entries(JSONArray(ConfigUtil.getInstance(activity).networks), list)
            return list
        }

        private fun entries(array: JSONArray?, into: MutableList<JSONObject>) {
            for (i in 0 until (array?.length() ?: 0)) array!!.optJSONObject(i)?.let { into.add(it) }
        }

        @JvmStatic
        fun onAllTabClick(all: AppCompatButton, custom: AppCompatButton, activity: NetworkActivity, view: View) =
            activity.showTab(all, custom, false)

        @JvmStatic
        fun onCustomTabClick(all: AppCompatButton, custom: AppCompatButton, activity: NetworkActivity, view: View) =
            activity.showTab(all, custom, true)

        @JvmStatic
        fun onAddItemClick(activity: NetworkActivity, item: MenuItem): Boolean {
            AddPayloadDialog(activity, PayloadAddedListener(activity)).show()
            return true
        }

        /**
         * Asks before deleting the networks added in the app.
         */
        @JvmStatic
        fun onDeleteItemClick(activity: NetworkActivity, item: MenuItem): Boolean {
            AlertDialog.Builder(activity)
                .setMessage("Delete the added payloads?")
                .setPositiveButton("Delete", DialogButtonClickListener(7))
                .setNegativeButton("Cancel", null)
                .setOnDismissListener {
                    activity.loadNetworks()
                    activity.setSelectedNetwork(false)
                }
                .show()
            return true
        }

        @JvmStatic
        fun onOptionItemClick(activity: NetworkActivity, item: MenuItem): Boolean {
            activity.showPopup()
            return true
        }

        /**
         * The delete confirmation's button: it empties the added networks.
         */
        @JvmStatic
        fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) ConfigUtil.getInstance((dialog as Dialog).context).networks = "[]"
            dialog.dismiss()
        }

        @JvmStatic
        fun onPopupClick(popup: PopupWindow, view: View) = popup.dismiss()

        @JvmStatic
        fun onNetworkItemClick(activity: NetworkActivity, json: JSONObject, position: Int) {
            activity.config.network = json.toString()
            activity.adapter?.selected = position
        }

        /**
         * Copies the selected network to the clipboard.
         */
        @JvmStatic
        fun onCopyClick(activity: NetworkActivity, popup: PopupWindow, view: View) {
            popup.dismiss()
            val network = activity.config.network
            if (network.isEmpty()) {
                Toast.makeText(activity, "No payload selected", Toast.LENGTH_SHORT).show()
            } else {
                activity.clipboard().setPrimaryClip(ClipData.newPlainText(NETWORKS, network))
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Adds the network on the clipboard, as one copied by the first option, and selects it.
         */
        @JvmStatic
        fun onPasteClick(activity: NetworkActivity, popup: PopupWindow, view: View) {
            popup.dismiss()
            try {
                val entry = JSONObject(activity.clipboard().primaryClip!!.getItemAt(0).text.toString())
                val name = entry.getString(NetworkAdapter.NAME)
                AddPayloadDialog.store(activity, entry)
                PayloadAddedListener(activity).onPayloadAdded(name)
            } catch (e: Exception) {
                Toast.makeText(activity, "No payload on the clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
