/*
 * Checks TroubleshootingActivity's collapsible sections and its pull-to-refresh. Headers and
 * contents are paired by index in two parallel lists. Each header is clicked twice to show that it
 * opens only its own section and then closes it again. The refresh part calls the listener the
 * activity installed directly, in place of a swipe gesture.
 */
package com.eltatia.tunnel.activities

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eltatia.tunnel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TroubleshootingActivityTest {
    @Test
    fun eachHeaderShowsAndHidesItsOwnSectionAndRefreshStopsTheSpinner() {
        val activity = Robolectric.buildActivity(TroubleshootingActivity::class.java).setup().get()
        val headers = listOf(R.id.dnsHeader, R.id.networkHeader, R.id.eofHeader, R.id.tunHeader, R.id.httpHeader,
            R.id.httpsHeader, R.id.httpEofHeader, R.id.waitingHeader, R.id.badHeader, R.id.keyHeader)
        val contents = listOf(R.id.dnsContent, R.id.networkContent, R.id.eofContent, R.id.tunContent, R.id.httpContent,
            R.id.httpsContent, R.id.httpEofContent, R.id.waitingContent, R.id.badContent, R.id.keyContent)
        // The visibility of every section, in the same order as the headers.
        fun shown() = contents.map { activity.findViewById<View>(it).visibility == View.VISIBLE }
        for ((i, header) in headers.withIndex()) {
            activity.findViewById<View>(header).performClick()
            // After the i-th header is clicked, only the i-th section is visible; for i = 2 the
            // expected list is false, false, true, false and so on.
            assertEquals(contents.indices.map { it == i }, shown())
            activity.findViewById<View>(header).performClick()
            // A second click hides the section again, so each pass of the loop starts with all
            // sections closed.
            assertEquals(List(contents.size) { false }, shown())
        }

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_main_container)
        // The spinner is turned on by hand. The activity's listener is then read by reflection
        // from the private mListener field and called, as a finished pull would call it.
        swipe.isRefreshing = true
        // the pull gesture ends in the listener the activity set
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The listener must turn the spinner off again.
        assertFalse(swipe.isRefreshing)
    }
}
