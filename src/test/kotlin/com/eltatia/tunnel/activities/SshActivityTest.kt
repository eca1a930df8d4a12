/*
 * Drives SshActivity. Saving with an empty host shows an AlertDialog and stores nothing. After
 * that, the host, default port, mode, payload and proxy are stored through ConfigUtil and read
 * back by a second SshActivity, and reset clears them once its confirmation is accepted. The
 * payload and proxy are edited in sheets, each reached as the latest dialog's content view.
 */
package com.eltatia.tunnel.activities

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.eltatia.tunnel.R
import config.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SshActivityTest {
    private fun open() = Robolectric.buildActivity(SshActivity::class.java).setup().get()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * The latest dialog is looked up on every call, so the helper always reaches whichever sheet
     * is showing at that moment.
     */
    private fun sheet() = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)

    @Test
    fun fieldsModesAndSheetsAreStoredAndReadBack() {
        val config = ConfigUtil.getInstance(RuntimeEnvironment.getApplication())
        var ssh = open()
        val root = ssh.findViewById<View>(R.id.main)
        root.click(R.id.save)
        // With the host empty, save opens an AlertDialog and sshHost stays "".
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        assertEquals("", config.sshHost)
        ssh.findViewById<EditText>(R.id.host).setText("ssh.example")
        // defaut_ports fills in port "22", which the next save stores along with the host.
        root.click(R.id.defaut_ports)
        root.click(R.id.save)
        assertEquals("ssh.example", config.sshHost)
        assertEquals("22", config.sshPort)

        // One mode at a time, and the stored one stays checked.
        root.click(R.id.ckUseDefProxy)
        // Two clicks leave ckUseDefProxy checked and sshMode at 2, so clicking the mode that is
        // already stored does not uncheck it. ssh_radio stays unchecked because only one mode is
        // checked at a time.
        root.click(R.id.ckUseDefProxy)
        assertEquals(2, config.sshMode)
        assertTrue(ssh.findViewById<CheckBox>(R.id.ckUseDefProxy).isChecked)
        assertFalse(ssh.findViewById<CheckBox>(R.id.ssh_radio).isChecked)

        root.click(R.id.payload_info)
        // Choosing inject_method and then saving stores the payload template asserted below.
        sheet().click(R.id.inject_method)
        sheet().click(R.id.save)
        assertEquals("GET http://[host]/ HTTP/1.1[crlf]Host: [host][crlf][crlf]", config.payload)
        root.click(R.id.proxy)
        sheet().findViewById<EditText>(R.id.etSquidProxy).setText("10.0.0.1")
        sheet().findViewById<EditText>(R.id.etSquidPort).setText("8080")
        sheet().click(R.id.save)

        // A second SshActivity reads the stored values back; the proxy field shows host and port
        // joined by ":".
        ssh = open()
        assertEquals("ssh.example", ssh.findViewById<EditText>(R.id.host).text.toString())
        assertTrue(ssh.findViewById<CheckBox>(R.id.ckUseDefProxy).isChecked)
        assertEquals(config.payload, ssh.findViewById<TextView>(R.id.payload_info).text.toString())
        assertEquals("10.0.0.1:8080", ssh.findViewById<TextView>(R.id.proxy).text.toString())

        // Reset, after its confirmation, empties the settings and goes back to the direct mode.
        ssh.findViewById<View>(R.id.clear_all).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After reset, sshMode is 0 and ssh_radio is the checked mode.
        ShadowLooper.idleMainLooper()
        assertEquals("", config.sshHost)
        assertEquals(0, config.sshMode)
        assertTrue(ssh.findViewById<CheckBox>(R.id.ssh_radio).isChecked)
    }
}
