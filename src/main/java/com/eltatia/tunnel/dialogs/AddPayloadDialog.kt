/*
 * Collects one network (payload) entry in a dialog: a name, a payload type whose spinner shows
 * that type's fields (PayloadTypeSelectedListener), the payload, which the generator (utils.gen)
 * can fill, and the SNI, port and other inputs. Preview shows the entry's values and can copy
 * them. Save requires a name, adds the entry to the networks ConfigUtil keeps, makes it the
 * selected network and tells the listener; one save button keeps the dialog open for another
 * entry, the other closes it.
 */
package com.eltatia.tunnel.dialogs

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.NetworkAdapter
import com.eltatia.tunnel.utils.gen

import config.ConfigUtil

import org.json.JSONArray
import org.json.JSONObject

import unnamed.AddPayloadClickListener
import unnamed.PairClickListener
import unnamed.PayloadPreviewClickListener
import unnamed.SelectorDispatcher

class AddPayloadDialog(context: Context, private val listener: OnPayloadAddedListener? = null) : Dialog(context, R.style.AlertDialogTheme) {
    /**
     * The views PayloadTypeSelectedListener shows or hides by payload type.
     */
    var vTypeLy: View? = null
    var serverV2type: Spinner? = null
    var btnPayloadGen: View? = null
    var serversType: Spinner? = null
    var p_layout: View? = null
    var l_pro: View? = null
    var l_info: View? = null
    var ckMultiCert: CheckBox? = null

    private var payloadType: Spinner? = null
    private var payloadsType: RadioGroup? = null
    /**
     * Name, payload, SNI, SNI port, V2Ray SNI, info, front query and excluded UDP ports, the order
     * of preview and KEYS.
     */
    private var inputs: List<TextInputEditText> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(ContextThemeWrapper(context, R.style.AlertDialogTheme), R.layout.add_payload, null)
        setContentView(view)
        vTypeLy = view.findViewById(R.id.vType_ly)
        serverV2type = view.findViewById(R.id.server_v2type)
        btnPayloadGen = view.findViewById(R.id.btnPayloadGen)
        serversType = view.findViewById(R.id.serversType)
        p_layout = view.findViewById(R.id.p_layout)
        l_pro = view.findViewById(R.id.l_pro)
        l_info = view.findViewById(R.id.l_info)
        ckMultiCert = view.findViewById(R.id.ckMultiCert)
        payloadsType = view.findViewById(R.id.payloadsType)
        inputs = intArrayOf(R.id.etNetworkName, R.id.etNetworkPayload, R.id.etSSLSNI, R.id.ssl_port, R.id.et_sni, R.id.etNetworkInfo,
            R.id.etNetworkFrontQuery, R.id.etUDPPort).map { view.findViewById(it) }
        payloadType = view.findViewById<Spinner>(R.id.sp_network).apply { onItemSelectedListener = PayloadTypeSelectedListener(view, this@AddPayloadDialog) }
        btnPayloadGen?.setOnClickListener(PairClickListener(this, view, 0))
        intArrayOf(R.id.cancel, R.id.payload_info, R.id.exit, R.id.add, R.id.save).forEachIndexed { i, id ->
            view.findViewById<View>(id).setOnClickListener(AddPayloadClickListener(this, i))
        }
    }

    private fun showPreview() {
        val i = inputs
        AlertDialog.Builder(context)
            .setTitle("Preview")
            .setMessage(preview(i))
            .setPositiveButton("Copy", PayloadPreviewClickListener(i[0], i[1], i[2], i[3], i[4], i[5], i[6], i[7], this))
            .setNegativeButton("Close", null)
            .show()
    }

    /**
     * Stores the entry unless its name is empty; false when refused.
     */
    private fun save(): Boolean {
        val name = inputs[0].text.toString().trim()
        if (name.isEmpty()) {
            inputs[0].error = "Required"
            return false
        }
        val entry = JSONObject()
            .put(NetworkAdapter.NAME, name)
            .put("type", payloadType?.selectedItemPosition ?: 0)
            .put("v2Type", serverV2type?.selectedItemPosition ?: 0)
            .put("serverType", serversType?.selectedItemPosition ?: 0)
            .put("multiCert", ckMultiCert?.isChecked == true)
            .put("websocket", payloadsType?.checkedRadioButtonId == R.id.ws_radio)
        for (n in 1 until KEYS.size) entry.put(KEYS[n], inputs[n].text.toString())
        store(context, entry)
        Toast.makeText(context, "$name add", Toast.LENGTH_SHORT).show()
        listener?.onPayloadAdded(name)
        return true
    }

    /**
     * Called with the entry's name after each save.
     */
    fun interface OnPayloadAddedListener {
        fun onPayloadAdded(name: String)
    }

    companion object {
        private val KEYS = arrayOf(NetworkAdapter.NAME, "payload", "sni", "sniPort", "v2Sni", "info", "frontQuery", "udp")
        private val LABELS = arrayOf("Name", "Payload", "SNI", "SNI port", "V2Ray SNI", "Info", "Front query", "UDP")

        /**
         * One line per filled input, with its label.
         */
        private fun preview(inputs: List<TextInputEditText>) = inputs.indices
            .filter { inputs[it].text.toString().isNotEmpty() }
            .joinToString("\n") { LABELS[it] + ": " + inputs[it].text }

        /**
         * Adds the entry to the networks added in the app and makes it the selected network.
         */
        internal fun store(context: Context, entry: JSONObject) {
            val config = ConfigUtil.getInstance(context)
            config.networks = JSONArray(config.networks).put(entry).toString()
            config.network = entry.toString()
        }

        @JvmStatic
        fun onCancelClick(dialog: AddPayloadDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onPreviewClick(dialog: AddPayloadDialog, view: View) = dialog.showPreview()

        @JvmStatic
        fun onDismissClick(dialog: AddPayloadDialog, view: View) = dialog.dismiss()

        /**
         * Saves and clears the name for the next entry.
         */
        @JvmStatic
        fun onSaveClick(dialog: AddPayloadDialog, view: View) {
            if (dialog.save()) dialog.inputs[0].setText("")
        }

        @JvmStatic
        fun onSaveAndDismissClick(dialog: AddPayloadDialog, view: View) {
            if (dialog.save()) dialog.dismiss()
        }

        /**
         * The preview's copy button: the preview of these inputs goes to the clipboard.
         */
        @JvmStatic
        fun onCopyPreviewClick(name: TextInputEditText, payload: TextInputEditText, sni: TextInputEditText, sniPort: TextInputEditText,
                                v2Sni: TextInputEditText, info: TextInputEditText, frontQuery: TextInputEditText, udp: TextInputEditText,
                                dialog: AddPayloadDialog, dialogInterface: DialogInterface, which: Int) {
            val text = preview(listOf(name, payload, sni, sniPort, v2Sni, info, frontQuery, udp))
            dialog.context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(LABELS[1], text))
            dialogInterface.dismiss()
        }

        /**
         * The generator button: opens the payload generator, whose result fills the payload.
         */
        @JvmStatic
        fun onGeneratorClick(dialog: AddPayloadDialog, content: View, view: View) {
            gen(dialog.context, SelectorDispatcher(dialog, 0)).show()
        }

        @JvmStatic
        fun handleGenerated(dialog: AddPayloadDialog, s: String) = dialog.inputs[1].setText(s)
    }
}
