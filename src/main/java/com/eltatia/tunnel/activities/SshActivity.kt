/*
 * The SSH settings screen. The host and port fields are stored by the save button; four linked
 * check boxes choose one connection mode (direct, payload, proxy, SSL proxy), stored as soon as
 * one is checked; the payload and the proxy are edited in bottom sheets. Everything goes to
 * ConfigUtil and is read back when the screen opens. Other buttons paste "host:port" from the
 * clipboard, clear the fields, fill in the default port and reset every SSH setting after a
 * confirmation.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.eltatia.tunnel.R
import com.eltatia.tunnel.service.OpenVpnService

import config.ConfigUtil

import unnamed.ClickDispatcher
import unnamed.DialogButtonClickListener
import unnamed.InputDialogClickListener
import unnamed.InsetsDispatcher
import unnamed.SshButtonListener
import unnamed.SshCheckListener
import unnamed.SshClickListener
import unnamed.SshDialogClickListener
import unnamed.ToolsSheetClickListener

class SshActivity : MainBaseActivity() {
    private lateinit var config: ConfigUtil
    /**
     * The host and port fields, the list the buttons work on.
     */
    private lateinit var fields: List<TextInputEditText>
    private lateinit var boxes: List<CheckBox>
    private var payloadInfo: TextView? = null
    private var proxyInfo: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ssh)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InsetsDispatcher(false, this, R.color.colorPrimary, 5))
        config = ConfigUtil.getInstance(this)
        fields = listOf(findViewById(R.id.host), findViewById(R.id.et_port))
        fields[0].setText(config.sshHost)
        fields[1].setText(config.sshPort)
        payloadInfo = findViewById(R.id.payload_info)
        proxyInfo = findViewById(R.id.proxy)
        showSheetValues()
        intArrayOf(R.id.save, R.id.btnPaste, R.id.n_clear, R.id.clear_all).forEachIndexed { i, id ->
            findViewById<View>(id).setOnClickListener(SshButtonListener(this, fields, i))
        }
        intArrayOf(R.id.btn_back, R.id.payload_info, R.id.proxy, R.id.defaut_ports).forEachIndexed { i, id ->
            findViewById<View>(id).setOnClickListener(SshClickListener(this, i))
        }
        boxes = intArrayOf(R.id.ssh_radio, R.id.http_radio, R.id.ckUseDefProxy, R.id.sslproxy).map { findViewById(it) }
        boxes[config.sshMode].isChecked = true
        boxes.forEachIndexed { i, box -> box.setOnCheckedChangeListener(SshCheckListener(this, boxes[0], boxes[1], boxes[2], boxes[3], i)) }
    }

    private fun showSheetValues() {
        payloadInfo?.text = config.payload
        proxyInfo?.text = if (config.proxyHost.isEmpty()) "" else config.proxyHost + ":" + config.proxyPort
    }

    /**
     * Checking a box makes its mode the stored one and unchecks the other three; the box of the
     * stored mode cannot be unchecked by itself, so one mode is always on.
     */
    private fun applyMode(mode: Int, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            config.sshMode = mode
            boxes.forEachIndexed { i, box -> if (i != mode) box.isChecked = false }
        } else if (config.sshMode == mode) {
            button.isChecked = true
        }
    }

    private fun notice(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", DialogButtonClickListener(9))
            .show()
    }

    override fun log(logMsg: OpenVpnService.LogMsg) {}

    override fun startOpenVPN() {}

    companion object {
        /**
         * What forwardGET puts into the payload: a GET request line with its Host header, the
         * bracketed words being the tunnel's placeholders.
         */
        private const val GET = "GET http://[host]/ HTTP/1.1[crlf]Host: [host][crlf][crlf]"

        private fun text(view: Any?) = (view as TextView).text.toString().trim()

        private fun insert(sheet: BottomSheetDialog, text: String) {
            val input = sheet.findViewById<EditText>(R.id.etNetworkPayload)!!
            input.text.insert(input.selectionStart.coerceAtLeast(0), text)
        }

        /**
         * Pads the view by the system bar and IME insets; on API 35+ it can put a strip of the
         * given colour behind the status bar.
         */
        @JvmStatic
        fun applyWindowInsets(forceSDK35StatusBarColor: Boolean, activity: Activity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            TroubleshootingActivity.applyWindowInsets(forceSDK35StatusBarColor, activity, colorResId, v, insets)

        /**
         * Save: the host is required; host and port are stored.
         */
        @JvmStatic
        fun onSaveClick(activity: SshActivity, items: List<*>, view: View) {
            if (text(items[0]).isEmpty()) return activity.notice("Enter the SSH host")
            activity.config.sshHost = text(items[0])
            activity.config.sshPort = text(items[1])
            Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show()
        }

        /**
         * Paste: "host:port" from the clipboard into the two fields.
         */
        @JvmStatic
        fun onPasteClick(activity: SshActivity, items: List<*>, view: View) {
            val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip ?: return
            val text = clip.getItemAt(0).text.toString().trim()
            (items[0] as TextView).text = text.substringBefore(':')
            (items[1] as TextView).text = text.substringAfter(':', "")
        }

        @JvmStatic
        fun onClearClick(activity: SshActivity, items: List<*>, view: View) = items.forEach { (it as TextView).text = "" }

        @JvmStatic
        fun onResetClick(activity: SshActivity, items: List<*>, view: View) {
            AlertDialog.Builder(activity)
                .setMessage("Reset the SSH settings?")
                .setPositiveButton("Reset", SshDialogClickListener(activity, 0))
                .setNegativeButton("Cancel", SshDialogClickListener(activity, 1))
                .show()
        }

        /**
         * Reset: every SSH setting goes back to empty, with the direct mode.
         */
        @JvmStatic
        fun onResetConfirmed(activity: SshActivity, dialog: DialogInterface, which: Int) {
            with(activity.config) {
                sshHost = ""
                sshPort = ""
                proxyHost = ""
                proxyPort = ""
                payload = ""
            }
            activity.fields.forEach { it.setText("") }
            activity.boxes[0].isChecked = true
            activity.showSheetValues()
            dialog.dismiss()
        }

        @JvmStatic
        fun onResetCancelled(activity: SshActivity, dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun handleDialogClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onDirectChecked(activity: SshActivity, first: CheckBox, second: CheckBox, third: CheckBox, fourth: CheckBox, button: CompoundButton, isChecked: Boolean) =
            activity.applyMode(0, button, isChecked)

        @JvmStatic
        fun onPayloadChecked(activity: SshActivity, first: CheckBox, second: CheckBox, third: CheckBox, fourth: CheckBox, button: CompoundButton, isChecked: Boolean) =
            activity.applyMode(1, button, isChecked)

        @JvmStatic
        fun onProxyChecked(activity: SshActivity, first: CheckBox, second: CheckBox, third: CheckBox, fourth: CheckBox, button: CompoundButton, isChecked: Boolean) =
            activity.applyMode(2, button, isChecked)

        @JvmStatic
        fun onSslProxyChecked(activity: SshActivity, first: CheckBox, second: CheckBox, third: CheckBox, fourth: CheckBox, button: CompoundButton, isChecked: Boolean) =
            activity.applyMode(3, button, isChecked)

        @JvmStatic
        fun onBackClick(activity: SshActivity, view: View) = activity.finish()

        /**
         * The payload sheet: one input, with buttons that insert a GET request and the proxy.
         */
        @JvmStatic
        fun onPayloadClick(activity: SshActivity, view: View) {
            val sheet = BottomSheetDialog(activity)
            sheet.setContentView(R.layout.custom_payload)
            val input = sheet.findViewById<TextInputEditText>(R.id.etNetworkPayload)!!
            input.setText(activity.config.payload)
            sheet.findViewById<View>(R.id.inject_method)!!.setOnClickListener(ToolsSheetClickListener(sheet, 1))
            sheet.findViewById<View>(R.id.proxyURL)!!.setOnClickListener(ToolsSheetClickListener(sheet, 2))
            sheet.findViewById<View>(R.id.save)!!.setOnClickListener(ClickDispatcher(input, activity, sheet, 2))
            sheet.show()
        }

        /**
         * The proxy sheet: host and port.
         */
        @JvmStatic
        fun onProxyClick(activity: SshActivity, view: View) {
            val sheet = BottomSheetDialog(activity)
            sheet.setContentView(R.layout.layout_address_port)
            val host = sheet.findViewById<TextInputEditText>(R.id.etSquidProxy)!!
            val port = sheet.findViewById<TextInputEditText>(R.id.etSquidPort)!!
            host.setText(activity.config.proxyHost)
            port.setText(activity.config.proxyPort)
            sheet.findViewById<View>(R.id.save)!!.setOnClickListener(InputDialogClickListener(host, port, activity, sheet, 2))
            sheet.show()
        }

        /**
         * The default SSH port into the port field.
         */
        @JvmStatic
        fun onDefaultPortClick(activity: SshActivity, view: View) = activity.fields[1].setText("22")

        @JvmStatic
        fun onPayloadSaveClick(input: TextInputEditText, activity: SshActivity, sheet: BottomSheetDialog, view: View) {
            activity.config.payload = input.text.toString()
            activity.showSheetValues()
            sheet.dismiss()
        }

        @JvmStatic
        fun onProxySaveClick(host: TextInputEditText, port: TextInputEditText, activity: SshActivity, sheet: BottomSheetDialog, view: View) {
            activity.config.proxyHost = text(host)
            activity.config.proxyPort = text(port)
            activity.showSheetValues()
            sheet.dismiss()
        }

        @JvmStatic
        fun forwardGET(sheet: BottomSheetDialog, view: View) = insert(sheet, GET)

        /**
         * The stored proxy, as host:port, into the payload.
         */
        @JvmStatic
        fun forwardProxyIp(sheet: BottomSheetDialog, view: View) {
            val config = ConfigUtil.getInstance(sheet.context)
            insert(sheet, config.proxyHost + ":" + config.proxyPort)
        }
    }
}
