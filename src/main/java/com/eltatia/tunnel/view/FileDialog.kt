/*
 * A dialog that picks a file. It lists a folder, folders first and ".." for the parent; a tap on a
 * folder opens it, a tap on a file hands that file to onSelect once and closes the dialog. Cancel
 * closes it without a file.
 */
package com.eltatia.tunnel.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.eltatia.tunnel.R

import java.io.File

import unnamed.DialogFile
import unnamed.FileDialogClickListener
import unnamed.FileHolder

class FileDialog(context: Context, private val folder: File, private val onSelect: (File) -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.file_dialog_main)
        findViewById<View>(R.id.fdButtonCancel).setOnClickListener(FileDialogClickListener(this, 1))
        open(folder)
    }

    private fun open(dir: File) {
        val files = dir.listFiles()
        if (files == null) {
            Toast.makeText(context, R.string.file_dialog_cant_read_folder, Toast.LENGTH_SHORT).show()
            return
        }
        findViewById<TextView>(R.id.fdPath).text = dir.absolutePath
        val rows = findViewById<LinearLayout>(R.id.fdLinearLayoutList)
        rows.removeAllViews()
        val entries = listOfNotNull(dir.parentFile?.let { it to ".." }) +
            files.sortedWith(compareBy({ !it.isDirectory }, { it.name })).map { it to it.name }
        for ((file, name) in entries) {
            val row = layoutInflater.inflate(R.layout.file_dialog_row, rows, false)
            row.findViewById<ImageView>(R.id.fdrowimage).setImageResource(
                if (file.isDirectory) R.drawable.file_dialog_folder else R.drawable.file_dialog_file)
            row.findViewById<TextView>(R.id.fdrowtext).text = name
            row.tag = DialogFile(file)
            row.setOnClickListener(FileDialogClickListener(this, 0))
            rows.addView(row)
        }
    }

    companion object {
        /** A row: opens its folder, or hands its file on (only once) and closes. */
        @JvmStatic
        fun onRowClick(dialog: FileDialog, v: View) {
            val file = (v.tag as FileHolder).getFile() ?: return
            if (file.isDirectory) {
                dialog.open(file)
            } else {
                dialog.onSelect(file)
                dialog.dismiss()
            }
        }

        /** Cancel. */
        @JvmStatic
        fun onCancelClick(dialog: FileDialog, v: View) = dialog.dismiss()
    }
}
