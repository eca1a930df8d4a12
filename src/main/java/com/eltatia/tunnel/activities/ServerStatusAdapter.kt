/*
 * Feeds a RecyclerView one row per ServerStatus, showing its server name and its online and
 * offline totals. Holders are inflated once and then rebound by position. updateData swaps the
 * whole backing list and asks for a full redraw.
 */
package com.eltatia.tunnel.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eltatia.tunnel.R
import com.eltatia.tunnel.model.ServerStatus

class ServerStatusAdapter(private var list: List<ServerStatus>) :
    RecyclerView.Adapter<ServerStatusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_server_status, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The RecyclerView only passes positions below getItemCount, so the position indexes the
        // current list directly.
        val item = list[position]

        holder.serverName.text = item.server_name
        holder.onlineCount.text = "${item.total_online} Online"
        holder.offlineCount.text = "${item.total_offline} Offline"
    }

    override fun getItemCount(): Int = list.size

    fun updateData(newList: List<ServerStatus>) {
        // Replacing the reference alone would leave stale rows on screen. notifyDataSetChanged
        // rebinds every visible row, with no per-item diff.
        list = newList
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serverName: TextView = view.findViewById(R.id.serverName)
        val onlineCount: TextView = view.findViewById(R.id.onlineCount)
        val offlineCount: TextView = view.findViewById(R.id.offlineCount)
    }
}
