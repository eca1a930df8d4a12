/*
 * Exercises the JcLogs screen against the shared TkLogStatus buffer. Lines logged both before and
 * after launch show up in its RecyclerView. The copy, share and clear controls act on the whole
 * buffer, a row click copies that one line, and back finishes the screen. A second test checks
 * that the view of CustomPagerAdapter starts JcLogs. TkLogStatus is global, so the first test
 * clears it before counting.
 */
package com.eltatia.tunnel.logger

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.CustomPagerAdapter
import de.blinkt.openvpn.core.TkLogStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JcLogsTest {
    @Test
    fun listsTkLogStatusLinesAndCopiesSharesAndClearsThem() {
        TkLogStatus.clearLog()
        TkLogStatus.logInfo("one")
        TkLogStatus.logError("two")
        // CustomPagerAdapter opens the screen with this Intent.
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(JcLogs::class.java, Intent(app, JcLogs::class.java)).setup()
        val logs = screen.get()
        // This line is logged after the screen is set up, which checks that later entries also
        // reach the list once the main looper is idled.
        TkLogStatus.logInfo("three")
        shadowOf(Looper.getMainLooper()).idle()
        val list = logs.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)

        val clipboard = logs.getSystemService(ClipboardManager::class.java)
        logs.findViewById<View>(R.id.copy_all).performClick()
        assertEquals("one\ntwo\nthree", clipboard.primaryClip!!.getItemAt(0).text)
        // Robolectric does not lay out the list by itself, so it is measured and laid out by hand
        // to create view holders; without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("two", clipboard.primaryClip!!.getItemAt(0).text)
        logs.findViewById<View>(R.id.menu_share).performClick()
        // The share Intent is wrapped in the started activity's EXTRA_INTENT, so the text is read
        // from the inner Intent.
        val share = shadowOf(logs).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("one\ntwo\nthree", share.getStringExtra(Intent.EXTRA_TEXT))

        logs.findViewById<View>(R.id.clear_all).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TkLogStatus.getLogBuffer().isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
        logs.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(logs.isFinishing)
        // Runs the rest of the lifecycle so the activity is torn down before the next test.
        screen.pause().stop().destroy()
    }

    @Test
    fun customPagerAdaptersViewOpensTheLogsScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomPagerAdapter(activity).view.performClick()
        assertEquals(JcLogs::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
