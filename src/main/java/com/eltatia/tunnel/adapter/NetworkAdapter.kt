/*
 * Shows the network (payload) entries in a RecyclerView: each row has the entry's name, its info
 * line and a mark on the selected row. A row click goes through dispatchItemClick to the
 * OnItemClickListener with the row's entry and position.
 */
package com.eltatia.tunnel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R

import org.json.JSONObject

import unnamed.ItemClickListener

class NetworkAdapter(
    private val list: List<JSONObject>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<NetworkAdapter.ViewHolder>() {

    /**
     * The row shown as selected; -1 marks none.
     */
    var selected = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun interface OnItemClickListener {
        fun onItemClick(json: JSONObject, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.network_item_title)
        val info: TextView = view.findViewById(R.id.network_item_info)
        val checked: ImageView = view.findViewById(R.id.n_item_checked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.network_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val json = list[position]
        holder.title.text = json.optString(NAME)
        holder.info.text = json.optString("info")
        holder.checked.setImageResource(if (position == selected) R.drawable.ic_item_selected else R.drawable.ic_item_unselected)
        holder.itemView.setOnClickListener(ItemClickListener(this, json, position, 1))
    }

    override fun getItemCount() = list.size

    companion object {
        /**
         * The key of an entry's name, as PayloadAddedListener reads it.
         */
        @JvmField
        val NAME = ObfuscatedString(longArrayOf(8781180846765186774L, -5962957271905361248L)).toString()

        @JvmStatic
        fun dispatchItemClick(adapter: NetworkAdapter, json: JSONObject, position: Int, view: View) {
            adapter.listener.onItemClick(json, position)
        }
    }
}
