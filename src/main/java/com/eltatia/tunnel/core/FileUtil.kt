/*
 * Reads the text behind a content Uri into one string, and writes a string passed through
 * UtilsKey.Parser.encrypt into a file whose name gets a .dtk suffix. The two functions share no
 * state, and a failed read comes back as null and a failed write as false rather than an
 * exception.
 */
package com.eltatia.tunnel.core

import android.content.Context
import android.net.Uri

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

object FileUtilKt {

    //Read from file with uri
    @JvmStatic
    fun readFromFile(context: Context, uri: Uri): String? {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            InputStreamReader(inputStream).use { inputStreamReader ->
                val reader = BufferedReader(inputStreamReader)
                val sb = StringBuilder()

                val buffer = CharArray(4096)
                var read = 0
                // read returns -1 at end of stream, which ends the loop; each pass appends only
                // the chars actually read, for example 100 of the 4096 slots on a short final
                // chunk.
                while (reader.read(buffer, 0, buffer.size).also { read = it } > 0) {
                    sb.append(buffer, 0, read)
                }

                return sb.toString()
            }

        } catch (e: IOException) {
            // Read failures yield null
        }

        return null
    }

    //Write string to file with path and filename
    // It returns false when the file could not be written.
    @JvmStatic
    fun writeToFile(path: String, filename: String, data: String): Boolean {
        try {
            // The suffix is always added, so a filename of cfg under path becomes cfg.dtk.
            val file = File(path, "$filename.dtk")

            // Any file already at that name is removed before the new content is written.
            if (file.exists()) {
                file.delete()
            }

            val encryptedData = UtilsKey.Parser.encrypt(data)

            // use closes the stream even when the write fails.
            FileOutputStream(file).use { stream ->
                // The file holds the encrypted result, not the original data, written as UTF-8
                // bytes, which is Kotlin's default for toByteArray.
                stream.write(encryptedData!!.toByteArray())
                stream.flush()
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }
}
