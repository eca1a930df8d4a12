/*
 * Checks the top-level functions of FileUtilKt. readFromFile returns the whole text of a content
 * URI and null for a file that does not exist. writeToFile stores text under the given name with a
 * .dtk extension, in a form that enc.Parser reads back.
 */
package com.eltatia.tunnel.core

import android.net.Uri
import com.eltatia.tunnel.utils.enc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {
    @Test
    fun readsAContentUriAndWritesTheEncodedDtkFile() {
        val context = RuntimeEnvironment.getApplication()
        // The line is 16 characters, so 400 repeats give a 6,400-character text, which must come
        // back whole.
        val text = "{\"server\": \"x\"}\n".repeat(400)
        val uri = Uri.parse("content://files/config")
        shadowOf(context.contentResolver).registerInputStream(uri, text.byteInputStream())
        assertEquals(text, FileUtilKt.readFromFile(context, uri))
        // A file URI for a file that does not exist gives null rather than an exception.
        assertNull(FileUtilKt.readFromFile(context, Uri.fromFile(File(context.filesDir, "none"))))

        val dir = context.filesDir.path
        // Longer old content checks that writing replaces the file rather than leaving old
        // trailing bytes.
        File(dir, "cfg.dtk").writeText("old content that is longer than the new")
        FileUtilKt.writeToFile(dir, "cfg", "new")
        // The file holds the text in encoded form, and enc.Parser turns it back into "new".
        assertEquals("new", enc.Parser.parseToString(File(dir, "cfg.dtk").readText()))
    }
}
