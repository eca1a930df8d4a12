/*
 * Drives LoginActivity under Robolectric. Most tests fill the username and password fields, click
 * login, and then check what ConfigUtil stored, which toast appeared and which activity was
 * started. The strength-bar test and the colour test read view tints instead. JUnit creates a new
 * instance for each test, so the field initialisers give each test a fresh activity, and close()
 * tears it down afterwards.
 */
package com.eltatia.tunnel.activities

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.eltatia.tunnel.R
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so its views are laid out
     * before any test touches them.
     */
    private val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
    private val activity = screen.get()
    private val config = ConfigUtil.getInstance(activity)

    @After
    fun close() {
        // Destroying the controller after each test keeps this test's activity from staying
        // resumed into the next one.
        screen.pause().stop().destroy()
    }

    /**
     * Sets both fields and clicks login in one step. The success test and both empty-field tests
     * go through here, so they all exercise the same click path.
     */
    private fun fill(user: String, password: String) {
        activity.findViewById<EditText>(R.id.login_username).setText(user)
        activity.findViewById<EditText>(R.id.login_password).setText(password)
        activity.findViewById<View>(R.id.login).performClick()
    }

    @Test
    fun filledFormSavesTheAccountInOpenVpnModeAndOpensTheMainScreenAfterTheCountdown() {
        fill("demo", "secret1234")
        assertEquals("demo", config.username)
        assertEquals("secret1234", config.password)
        assertTrue(config.hasAccount)
        assertEquals(ObfuscatedString(longArrayOf(-6935053053942173831L, 5496484485240503542L)).toString(), config.connectionType)
        // No activity has started right after the click. waitUntil idles the main looper in 100 ms
        // steps, for up to 15 seconds, until the activity finishes; only then is the main screen
        // started.
        assertNull(shadowOf(activity).nextStartedActivity)

        waitUntil { activity.isFinishing }
        // The started intent must name ActivityUi. The latest toast is read through its view cast
        // to TextView, so the toast must carry a TextView as its view, not plain text.
        assertEquals(ActivityUi::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(
            ObfuscatedString(longArrayOf(108702398370208739L, -807459698412000716L, 6751602393737446849L, -9173367801235941294L)).toString(),
            (ShadowToast.getLatestToast().view as TextView).text
        )
    }

    @Test
    fun anEmptyFieldShowsTheCodedToastAndSavesNothing() {
        fill("demo", "")
        // Advances the main looper's clock by two seconds so that work posted by the click runs
        // before the toast text is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(
            ObfuscatedString(longArrayOf(-2613321062744643284L, -325918973609366953L, 5553755253708463251L)).toString(),
            ShadowToast.getTextOfLatestToast()
        )
        // With the password empty, nothing is saved: username stays "", hasAccount stays false,
        // and no activity is started.
        assertEquals("", config.username)
        assertFalse(config.hasAccount)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun strengthBarsLightByPasswordLength() {
        val bars = listOf(R.id.pStrength, R.id.pStrength_2, R.id.pStrength_3, R.id.pStrength_4).map { activity.findViewById<View>(it) }
        val on = ContextCompat.getColor(activity, R.color.tint)
        val password = activity.findViewById<EditText>(R.id.login_password)
        // Each pair is a password and the number of bars that should be lit, for example 7
        // characters light 2 bars, giving the expected list [true, true, false, false]. A bar
        // counts as lit when its tint equals R.color.tint.
        for ((text, lit) in listOf("abc" to 0, "abcdefg" to 2, "abcdefgh" to 3, "abcdefghij" to 4)) {
            password.setText(text)
            // The password text is passed as the assertion message, so a failure names the case
            // that broke.
            assertEquals(text, List(4) { it < lit }, bars.map { it.backgroundTintList!!.defaultColor == on })
        }
    }

    @Test
    fun anEmptyFieldLeavesTheConnectionModeAsItWas() {
        fill("", "secret1234")
        // An empty username leaves connectionType at "", so the mode is only written when both
        // fields are filled.
        assertEquals("", config.connectionType)
    }

    @Test
    fun theColourChosenInTheToolsScreenTintsTheLoginScreen() {
        val red = ContextCompat.getColor(activity, R.color.red)
        // commit() writes the colour synchronously under the built preference key, so the value is
        // stored before the second LoginActivity reads it during its setup.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putInt(ObfuscatedString(longArrayOf(1919277405302168505L, -1004061148249402901L, -7280257623398547452L)).toString(), red).commit()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // try/finally destroys the second controller even when an assertion fails.
        try {
            assertEquals(red, login.get().findViewById<View>(R.id.bg).backgroundTintList!!.defaultColor)
            assertEquals(red, login.get().findViewById<ImageView>(R.id.user_icon).imageTintList!!.defaultColor)
        } finally {
            login.pause().stop().destroy()
        }
    }
}
