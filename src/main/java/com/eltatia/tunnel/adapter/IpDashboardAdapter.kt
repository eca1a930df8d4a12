/*
 * Feeds a RecyclerView with IpItem rows that are sorted by risk label, narrowed by a text filter,
 * and given a country flag and ping that are fetched in the background. updateData sorts the items
 * and keeps them as the full list, and filter narrows that list; both hand a copy to ListAdapter,
 * which diffs it by IP. Binding fills in the fixed text and colours, then bindDynamicData reads
 * two per-IP caches and starts at most one fetch per IP on a four-thread pool. When a fetch ends,
 * refreshItem posts to the main thread and notifies that row with a payload, so only the flag and
 * ping are bound again.
 */
package com.eltatia.tunnel.adapter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.model.IpItem
import com.eltatia.tunnel.utils.ServerSetting
import com.v2ray.ang.util.SpeedtestUtil
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import unnamed.IpDashboardTask
import unnamed.PairClickListener

class IpDashboardAdapter : ListAdapter<IpItem, IpDashboardAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Sorted, unfiltered items from the last updateData. filter always starts from this list, so
     * filter finds nothing until updateData has run once.
     */
    private var fullList: List<IpItem> = emptyList()
    private var listener: ((IpItem) -> Unit)? = null
    private var attachedRecyclerView: RecyclerView? = null

    // Cache Data & State
    private val pingCache = ConcurrentHashMap<String, String>()
    /**
     * Both caches are written from pool threads and read on the main thread. Nothing here removes
     * entries, so each IP is looked up at most once for the life of the adapter, failures
     * included.
     */
    private val countryCache = ConcurrentHashMap<String, String>()

    // Track request yang lagi jalan biar ga duplikat
    private val fetchingCountry = ConcurrentHashMap.newKeySet<String>()
    /**
     * IPs whose lookup is running now. Each fetch adds its IP before it starts and removes it in
     * its finally block.
     */
    private val fetchingPing = ConcurrentHashMap.newKeySet<String>()

    // Executor & Handler. Its four threads end after a minute without work, so a discarded
    // adapter leaves no threads behind.
    private val executor = ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS, LinkedBlockingQueue()).apply { allowCoreThreadTimeOut(true) }
    /**
     * Runs refreshItem's work on the main thread, because the fetches finish on pool threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Row ids come from getItemId, so RecyclerView can keep a row's view tied to its IP across
        // list changes.
        setHasStableIds(true)
    }

    /**
     * The id is the IP string's hash, which matches the identity DiffCallback uses.
     */
    override fun getItemId(position: Int): Long = getItem(position).ip_address.hashCode().toLong()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // refreshItem reads this reference to skip updates while the list is not on screen.
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedRecyclerView = null
    }

    // Filter berdasarkan IP, risk level, atau payload
    fun filter(query: String) {
        // An empty query restores the whole sorted list. Otherwise an item matches on IP, risk
        // level or payloads, ignoring case. Null payloads never match.
        val filtered = if (query.isEmpty()) {
            fullList
        } else {
            fullList.filter { item ->
                item.ip_address.contains(query, ignoreCase = true) ||
                        item.risk_level.contains(query, ignoreCase = true) ||
                        (item.payloads?.contains(query, ignoreCase = true) == true)
            }
        }
        // A new list is passed so that ListAdapter diffs it rather than getting back the same
        // instance.
        submitList(filtered.toList())
    }

    fun setOnItemClickListener(listener: (IpItem) -> Unit) {
        this.listener = listener
    }

    /**
     * Replaces the data. Any filter in effect is dropped, because the whole sorted list is
     * submitted.
     */
    fun updateData(newList: List<IpItem>) {
        // Diurutkan berdasarkan Risk Level
        fullList = newList.sortedWith(Comparator { o1, o2 ->
            val rank1 = when(o1.risk_level) {
                // Each side maps its risk label to 1, 2 or 3 by matching one of three fixed
                // labels, and any other label gets 4. For example, labels ranked 3 and 1 give a
                // positive result, so the rank-1 item comes first.
                ObfuscatedString(longArrayOf(8895992466381423432L, -457286220687861510L)).toString() -> 1
                ObfuscatedString(longArrayOf(-4098147910147728552L, -6165851629104211893L, 3679243786798011878L)).toString() -> 2
                ObfuscatedString(longArrayOf(5828857944866446441L, -1442585563442344905L, 3397506264882283659L)).toString() -> 3
                else -> 4
            }
            val rank2 = when(o2.risk_level) {
                ObfuscatedString(longArrayOf(-4836729627408549883L, -6208503226322202242L)).toString() -> 1
                ObfuscatedString(longArrayOf(-1918487488260317085L, 4573561816446785315L, 6493260461270720517L)).toString() -> 2
                ObfuscatedString(longArrayOf(-3662290700419467792L, 8796006552793068430L, 6014566547908894481L)).toString() -> 3
                else -> 4
            }
            // sortedWith is stable, so items with the same rank keep their input order.
            rank1.compareTo(rank2)
        })
        submitList(fullList.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.ip_dashboard, parent, false)
        return ViewHolder(v, this)
    }

    /**
     * Binds only what can change after the first bind: the flag and the ping. It is used both by
     * the full bind and by payload rebinds.
     */
    private fun bindDynamicData(holder: ViewHolder, item: IpItem) {
        val ip = item.ip_address

        // 1. Flag
        val code = countryCache[ip]
        if (code != null) {
            setFlagImage(holder.imgFlag, code)
        } else {
            holder.imgFlag.setImageResource(R.drawable.ic_server)
            // The placeholder icon shows until fetchCountryCode fills the cache and refreshItem
            // rebinds this row.
            if (!fetchingCountry.contains(ip)) fetchCountryCode(ip)
        }

        // 2. Ping & Region
        val ping = pingCache[ip]
        if (ping != null) {
            // Tampilkan Ping dan Warnai Background
            holder.txtRegion.text = ping
            updatePingUI(holder.txtRegion, ping)
        } else {
            holder.txtRegion.text = ObfuscatedString(longArrayOf(5224738496744249892L, -8596653817266403294L)).toString()
            // A fixed placeholder text stays until fetchPing stores a result.
            if (!fetchingPing.contains(ip)) fetchPing(ip)
        }
    }

    // Parallel Fetching
    private fun fetchCountryCode(ip: String) {
        // add is the atomic guard: if two binds race past the contains check in bindDynamicData,
        // only one gets true here and starts a request.
        if (!fetchingCountry.add(ip)) return
        executor.execute(IpDashboardTask(ip, this, 2))
    }

    private fun fetchPing(ip: String) {
        if (!fetchingPing.add(ip)) return
        executor.execute(IpDashboardTask(ip, this, 0))
    }

    private fun refreshItem(ip: String) {
        mainHandler.post(IpDashboardTask(this, ip))
    }

    private fun setFlagImage(imageView: ImageView, code: String) {
        val fallback = R.drawable.ic_server
        try {
            val assets = imageView.context.assets
            val safeCode = code.lowercase()
            // Looks for a flag asset named after the code. A missing file throws, and the catch
            // shows the server icon instead.
            assets.open("flags/$safeCode.png").use { stream ->
                val drawable = Drawable.createFromStream(stream, null)
                imageView.setImageDrawable(drawable)
            }
        } catch (e: Exception) { imageView.setImageResource(fallback) }
    }

    // Update UI Ping (Background)
    private fun updatePingUI(tv: TextView, result: String) {
        val colorRes = try {
            // Removes a fixed substring, trims and parses the rest. For example, 120 gives
            // connected, 200 gives colorWarning and 400 gives tint. Text that does not parse, such
            // as a failure label, also gives tint.
            val ms = result.replace(
                ObfuscatedString(longArrayOf(-3854764759289169644L, 6376328062989590445L)).toString(),
                ObfuscatedString(longArrayOf(75182616000034381L)).toString()
            ).trim().toInt()
            when {
                ms < 150 -> R.color.connected
                ms < 350 -> R.color.colorWarning
                else -> R.color.tint
            }
        } catch (e: Exception) { R.color.tint }
        tv.setBackgroundColor(ContextCompat.getColor(tv.context, colorRes))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A payload comes only from refreshItem, so only the parts that change are bound again. A
        // plain bind goes through super, which calls the full two-argument overload.
        if (payloads.isNotEmpty()) {
            bindDynamicData(holder, getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context

        val ip = item.ip_address
        // Mapping data ke UI
        val payloadDisplay = item.top_payload ?: item.payloads ?: ObfuscatedString(longArrayOf(-7282216053401934251L, -768163165849768393L)).toString()

        // 1. MAPPING TEKS UTAMA
        holder.txtServerName.text = "IP " + ip
        holder.txtConnected.text = "Online: " + item.total_online
        holder.txtMax.text = "Total: " + item.total_devices

        // 2. MAPPING BADGE (RISK LEVEL)
        holder.txtType.text = item.risk_level.uppercase()
        holder.txtPayload.text = payloadDisplay.uppercase()

        // 3. HITUNG PROGRESS BAR (Visual saja)
        val percentage = if (item.total_devices > 0) {
            (item.total_online * 100) / item.total_devices
        } else 0

        holder.progressLoad.progress = percentage

        // 4. WARNAI TEXT & BADGE
        val riskColor = when(item.risk_level.lowercase()) {
            ObfuscatedString(longArrayOf(5120125349312669177L, 2673934514447345908L)).toString() -> R.color.red
            ObfuscatedString(longArrayOf(-5905626420427438180L, 14437216892654117L, -7448472394893115854L)).toString() -> R.color.tint
            ObfuscatedString(longArrayOf(8844321291851175359L, -6248080644683825538L, 8055362632522118188L)).toString() -> R.color.colorWarning
            else -> R.color.connected
        }
        holder.txtServerName.setTextColor(ContextCompat.getColor(context, riskColor))

        // The first fixed substring found, ignoring case, picks the colour, so the order of the
        // checks matters when several are present.
        val payColor = when {
            payloadDisplay.contains(ObfuscatedString(longArrayOf(5682774846264560675L, 2981381883596150178L)).toString(), true) -> R.color.connected
            payloadDisplay.contains(ObfuscatedString(longArrayOf(-7072018417028094497L, -2478867568263558637L)).toString(), true) -> R.color.colorWarning
            payloadDisplay.contains(ObfuscatedString(longArrayOf(5254274296227098145L, 5204380501497112021L)).toString(), true) -> R.color.tint
            else -> R.color.white
        }
        holder.txtPayload.setTextColor(ContextCompat.getColor(context, payColor))

        // Chooses the badge background from the same lowercased risk level, with bg_ping for
        // labels that do not match.
        val bgRes = when(item.risk_level.lowercase()) {
            ObfuscatedString(longArrayOf(-4143782565493440034L, 6589448188036286869L)).toString() -> R.drawable.bg_box
            ObfuscatedString(longArrayOf(1820197377564425500L, 8416126945643094585L, -1161923338970101578L)).toString() -> R.drawable.bg_blue
            ObfuscatedString(longArrayOf(5175503147003566911L, -5525308552212413553L, 1894968871178764435L)).toString() -> R.drawable.bg_red
            else -> R.drawable.bg_ping
        }
        holder.txtType.setBackgroundResource(bgRes)

        // Runs last so the flag and ping come from the caches, or a fetch starts if they are
        // missing.
        bindDynamicData(holder, item)
    }

    class ViewHolder(view: View, adapter: IpDashboardAdapter) : RecyclerView.ViewHolder(view) {
        val imgFlag: ImageView = view.findViewById(R.id.imgFlag)
        val txtServerName: TextView = view.findViewById(R.id.txtServerName)
        val txtRegion: TextView = view.findViewById(R.id.txtRegion)
        val txtConnected: TextView = view.findViewById(R.id.txtConnected)
        val progressLoad: ProgressBar = view.findViewById(R.id.progressLoad)
        val txtMax: TextView = view.findViewById(R.id.txtMax)
        val txtType: TextView = view.findViewById(R.id.txtType)
        val txtPayload: TextView = view.findViewById(R.id.txtPayload)

        init {
            view.setOnClickListener(PairClickListener(this, adapter, 2))
        }

        companion object {
            @JvmStatic
            fun runItemClick(holder: ViewHolder, adapter: IpDashboardAdapter, view: View) = with(adapter) {
                // NO_POSITION occurs while a row is being removed or before the layout updates.
                // Such clicks are ignored.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    listener?.invoke(getItem(pos))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun runPingLookup(adapter: IpDashboardAdapter, ip: String) = with(adapter) {
            try {
                val ms = SpeedtestUtil.getPing(ip, ObfuscatedString(longArrayOf(7680367237959817412L, 8999425658673771405L)).toString())
                // A result of -1 is stored as a fixed label. Any other value is stored as
                // milliseconds, for example 87 becomes "87ms".
                pingCache[ip] = if (ms == -1L) ObfuscatedString(longArrayOf(-86571128021741934L, -688008583681828473L)).toString() else "${ms}ms"
            } catch (e: Exception) {
                pingCache[ip] = ObfuscatedString(longArrayOf(4580262459225290574L, 2374940092245772580L)).toString()
            } finally {
                fetchingPing.remove(ip)
                refreshItem(ip)
            }
        }

        @JvmStatic
        fun runRefresh(adapter: IpDashboardAdapter, ip: String) = with(adapter) {
            // Hanya update bila RecyclerView terpasang dan tidak sedang menghitung layout
            if (attachedRecyclerView?.isComputingLayout != false) return@with
            // The IP is looked up again because positions may have changed while the fetch ran. An
            // IP that has been filtered out gives -1 and is ignored.
            val pos = currentList.indexOfFirst { it.ip_address == ip }
            // The non-empty payload sends the rebind through the payload overload, which calls
            // bindDynamicData only.
            if (pos != -1) notifyItemChanged(pos, ObfuscatedString(longArrayOf(9124790233503512872L, -4434502774265425247L)).toString())
        }

        @JvmStatic
        fun runCountryLookup(adapter: IpDashboardAdapter, ip: String) = with(adapter) {
            try {
                val url = URL(ServerSetting.url("http://ip-api.com/json/$ip?fields=countryCode"))
                val json = JSONObject(url.readText())
                // Stores the lowercased countryCode field of the reply, or a fixed default when
                // the field is missing.
                countryCache[ip] = json.optString(
                    ObfuscatedString(longArrayOf(-8148067178598946291L, 7891264910357118099L, -4603550668232254405L)).toString(),
                    ObfuscatedString(longArrayOf(-775357076911051520L, -578414407773386559L)).toString()
                ).lowercase()
            } catch (e: Exception) {
                // A fixed fallback code is cached on any failure, so the flag falls back to the
                // icon and the IP is not asked for again.
                countryCache[ip] = ObfuscatedString(longArrayOf(-9096501551710286371L, 8846299860398731497L)).toString()
            } finally {
                fetchingCountry.remove(ip)
                // This runs on success and on failure alike, so the row always leaves its
                // placeholder state.
                refreshItem(ip)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<IpItem>() {
        override fun areItemsTheSame(oldItem: IpItem, newItem: IpItem): Boolean {
            // Rows are the same item when the IP matches, consistent with the stable ids.
            return oldItem.ip_address == newItem.ip_address
        }

        override fun areContentsTheSame(oldItem: IpItem, newItem: IpItem): Boolean {
            // Uses IpItem's equals. Any difference causes a full rebind of the row.
            return oldItem == newItem
        }
    }
}
