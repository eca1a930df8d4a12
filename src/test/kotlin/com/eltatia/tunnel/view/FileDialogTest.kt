/*
 * Browses a temporary folder with FileDialog. The rows list "..", then "sub", then "b.txt".
 * Clicking a folder opens it and updates the path label. Clicking a file passes it to the callback
 * once and closes the dialog, while cancel closes it with no callback. A second test checks that
 * SpaceNavigationView marks only the clicked child as selected.
 */
package com.eltatia.tunnel.view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.eltatia.tunnel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class FileDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun opensFoldersAndHandsAChosenFileOnOnce() {
        val root = Files.createTempDirectory("files").toFile()
        val file = File(root, "sub/a.txt").apply { parentFile!!.mkdirs(); writeText("a") }
        File(root, "b.txt").writeText("b")
        val chosen = mutableListOf<File>()
        val dialog = FileDialog(activity, root) { chosen.add(it) }
        dialog.show()
        val rows = dialog.findViewById<LinearLayout>(R.id.fdLinearLayoutList)
        val names = { (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.fdrowtext).text.toString() } }
        assertEquals(listOf("..", "sub", "b.txt"), names())

        rows.getChildAt(1).performClick()
        assertEquals(file.parent, dialog.findViewById<TextView>(R.id.fdPath).text.toString())
        assertEquals(listOf("..", "a.txt"), names())
        val row = rows.getChildAt(1)
        row.performClick()
        // The second click on the same row must not add a second entry.
        row.performClick()
        assertEquals(listOf(file), chosen)
        assertFalse(dialog.isShowing)

        val other = FileDialog(activity, root) { chosen.add(it) }
        other.show()
        other.findViewById<View>(R.id.fdButtonCancel).performClick()
        assertFalse(other.isShowing)
        // Still one entry, because cancel does not call the callback.
        assertEquals(1, chosen.size)
    }

    @Test
    fun aClickedItemBecomesTheActiveOne() {
        val bar = SpaceNavigationView(activity, null)
        repeat(3) { bar.addView(View(activity)) }
        // Item 0 starts active, so the assertion also shows that clicking item 2 clears it.
        bar.setActiveItem(0)
        bar.getChildAt(2).performClick()
        assertEquals(listOf(false, false, true), (0 until 3).map { bar.getChildAt(it).isSelected })
    }
}
