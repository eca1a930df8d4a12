/*
 * Builds and binds rows of the server adapters by hand, with no RecyclerView, against a detached
 * FrameLayout parent. ServerStatusAdapter is checked to show a server's online and offline counts.
 * ServerAdapterRecycler is checked to put an ad row at every fifth position and shift the server
 * names around it. ServerAdapter is checked to keep the full-list index of each row after a
 * filter, for both the selected mark and the click listener.
 */
package com.eltatia.tunnel.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.ServerStatusAdapter
import com.eltatia.tunnel.model.ServerStatus
import config.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerRowsTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun statusRowsShowCountsAndEveryFifthServerRowIsAnAd() {
        // The first three values show as name, online count and offline count; the fourth is not
        // checked.
        val status = ServerStatusAdapter(listOf(ServerStatus("sg-1", 3, 2, 5)))
        val row = status.createViewHolder(parent, 0).also { status.bindViewHolder(it, 0) }.itemView
        assertEquals("sg-1", row.findViewById<TextView>(R.id.serverName).text.toString())
        assertEquals("3 Online", row.findViewById<TextView>(R.id.onlineCount).text.toString())
        assertEquals("2 Offline", row.findViewById<TextView>(R.id.offlineCount).text.toString())

        // Seven servers give nine rows: ads take positions 0 and 5, so 7 + 2 = 9.
        val servers = ServerAdapterRecycler(parent.context, (0..6).map { "s$it" })
        assertEquals(9, servers.itemCount)
        for (position in 0 until servers.itemCount) {
            val holder = servers.createViewHolder(parent, servers.getItemViewType(position))
            servers.bindViewHolder(holder, position)
            if (position % 5 == 0) {
                assertTrue(holder is NativeAdViewHolder)
            } else {
                // Position p shows server p − p/5 − 1. For p = 6 the ads at 0 and 5 come before
                // it, so it shows s4.
                assertEquals("s${position - position / 5 - 1}", holder.itemView.findViewById<TextView>(R.id.server_item_title).text.toString())
            }
        }
    }

    @Test
    fun afterAFilterTheServerListMarksAndHandsOnTheServersIndexInTheFullList() {
        // Position 2 refers to the full list, where "Singapore 1" sits.
        ConfigUtil.getInstance(parent.context).serverSelectedPosition = 2
        val servers = ServerAdapter(parent.context, arrayListOf("Japan 1", "Japan 2", "Singapore 1"))
        var clicked = -1
        servers.setOnItemClickListener { _, position -> clicked = position }
        // After the filter "Singapore 1" is row 0, yet it gets the selected icon and its click
        // reports 2, its index in the unfiltered list.
        servers.filter("Singapore")
        val row = servers.createViewHolder(parent, 0).also { servers.bindViewHolder(it, 0) }.itemView
        assertEquals(R.drawable.ic_item_selected, shadowOf(row.findViewById<ImageView>(R.id.typeTunnel).drawable).createdFromResId)
        row.performClick()
        assertEquals(2, clicked)
    }
}
