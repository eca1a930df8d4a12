/*
 * Feeds a RecyclerView one row per Device: its model and id, app version, address and country,
 * payload, last activity and status, the status coloured green while the device is online.
 * updateData swaps the list and lets DeviceDiffCallback decide which rows change.
 */
package com.eltatia.tunnel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.extensions.DeviceDiffCallback
import com.eltatia.tunnel.model.Device

class DevicesAdapter(private var devices: List<Device>) : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {

    fun updateData(newList: List<Device>) {
        val diff = DiffUtil.calculateDiff(DeviceDiffCallback(devices, newList))
        devices = newList
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = devices[position]
        holder.deviceModel.text = device.device_model ?: device.device_id
        holder.deviceId.text = device.device_id
        holder.deviceInfo.text = listOfNotNull(device.app_version, device.ip_address, device.country).joinToString(" · ")
        holder.payload.text = device.payload_name.orEmpty()
        holder.lastActive.text = device.last_active
        holder.status.text = device.status
        // The same status text that UserActivity counts as online.
        val online = device.status.equals(ObfuscatedString(longArrayOf(-4745587752197879930L, -8762559686527041431L)).toString(), true)
        holder.status.setTextColor(ContextCompat.getColor(holder.itemView.context, if (online) R.color.connected else R.color.text_hint))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceModel: TextView = view.findViewById(R.id.deviceModel)
        val deviceId: TextView = view.findViewById(R.id.deviceId)
        val deviceInfo: TextView = view.findViewById(R.id.deviceInfo)
        val payload: TextView = view.findViewById(R.id.txtDevicePayload)
        val lastActive: TextView = view.findViewById(R.id.lastActive)
        val status: TextView = view.findViewById(R.id.txtStatus)
    }
}
