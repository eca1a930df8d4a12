/*
 * The rows of the logs screen, one line of text per log line. A tap on a row copies its line to
 * the clipboard.
 */
package com.eltatia.tunnel.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.eltatia.tunnel.R

import unnamed.ItemClickListener

class LogsAdapter(private val lines: List<String>) : RecyclerView.Adapter<LogsAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.textLog)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_log, parent, false))

    override fun getItemCount() = lines.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val line = lines[position]
        holder.text.text = line
        // Setting the listener on every bind replaces the one a recycled holder still carries, so
        // a click reports this row's position and line, not those of the row the holder showed
        // before.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, line))
    }

    companion object {
        @JvmStatic
        fun dispatchItemClick(adapter: LogsAdapter, position: Int, line: String, v: View) {
            // The line goes to the clipboard as plain text labelled "log" and takes the place of
            // the current primary clip.
            v.context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("log", line))
            // The toast shows only after the clip has been set, so it follows each copy.
            Toast.makeText(v.context, R.string.toast_success, Toast.LENGTH_SHORT).show()
        }
    }
}
