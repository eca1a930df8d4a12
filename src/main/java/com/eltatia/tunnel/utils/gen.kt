/*
 * The payload generator. Its dialog takes a host, a request method and an injection method
 * (normal, split or delayed split) and builds a payload from them: a request to the host, the
 * injection's separator, then the CONNECT request to the server, in the tunnel's bracketed
 * placeholders. The result goes to the OnGenerateListener.
 */
package com.eltatia.tunnel.utils

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner

import com.eltatia.tunnel.R

import unnamed.GenClickListener
import unnamed.RadioCheckListener

class gen(context: Context, private val listener: OnGenerateListener) {
    private val dialog = Dialog(context)
    /**
     * The injection's separator between the two requests.
     */
    private var split = ""

    fun interface OnGenerateListener {
        fun onGenerate(s: String)
    }

    fun show() {
        dialog.setContentView(R.layout.gen)
        dialog.findViewById<RadioGroup>(R.id.inject_method).setOnCheckedChangeListener(RadioCheckListener(this, 1))
        intArrayOf(R.id.close_generator_dialog, R.id.generate_payload, R.id.btnPaste).forEachIndexed { i, id ->
            dialog.findViewById<View>(id).setOnClickListener(GenClickListener(this, i))
        }
        dialog.show()
    }

    private fun host() = dialog.findViewById<EditText>(R.id.editTextInjectUrl)

    companion object {
        @JvmStatic
        fun onRadioChecked(generator: gen, group: RadioGroup, checkedId: Int) {
            generator.split = when (checkedId) {
                R.id.split_instant -> "[split]"
                R.id.split_delay -> "[delay_split]"
                else -> ""
            }
        }

        @JvmStatic
        fun onCloseClick(generator: gen, view: View) = generator.dialog.dismiss()

        /**
         * Generate: the host is required.
         */
        @JvmStatic
        fun onGenerateClick(generator: gen, view: View) {
            val host = generator.host().text.toString().trim()
            if (host.isEmpty()) {
                generator.host().error = "Required"
                return
            }
            val method = generator.dialog.findViewById<Spinner>(R.id.spinnerRequestMethod).selectedItem
            generator.listener.onGenerate("$method http://$host/ HTTP/1.1[crlf]Host: $host[crlf][crlf]${generator.split}CONNECT [host_port] HTTP/1.1[crlf][crlf]")
            generator.dialog.dismiss()
        }

        /**
         * Paste: the clipboard's text as the host.
         */
        @JvmStatic
        fun onPasteClick(generator: gen, view: View) {
            val clip = generator.dialog.context.getSystemService(ClipboardManager::class.java).primaryClip ?: return
            generator.host().setText(clip.getItemAt(0).text)
        }
    }
}
