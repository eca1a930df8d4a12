/*
 * Lets DiffUtil compare two device lists. Rows are paired by device_id, and a paired row counts as
 * unchanged only when Device's equals holds.
 */
package com.eltatia.tunnel.extensions

import androidx.recyclerview.widget.DiffUtil

import com.eltatia.tunnel.model.Device

class DeviceDiffCallback(private val oldList: List<Device>, private val newList: List<Device>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A device whose id stays the same but whose fields change is treated as updated, not as a
        // removal followed by an insertion.
        return oldList[oldItemPosition].device_id == newList[newItemPosition].device_id
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compare the contents of the old and new items
        // Return true if the contents are the same, false otherwise
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
