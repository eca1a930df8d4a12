package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.tunnel.R
import com.eltatia.tunnel.utils.ServerSetting
import config.ConfigUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.util.concurrent.TimeUnit

/** Runs the main looper (and its clock) until the condition holds, while other threads work. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}

/**
 * The start: runs the app from its launcher with the stand-in server, prints what each screen shows
 * (`mvn -q test -Dtest=StartTest`), and checks that a first run leads through the login screen to the
 * main screen, and that a later start with the saved account goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.url())
    }

    /** Screens left resumed would keep their hub listeners and timers into later tests. */
    private val screens = mutableListOf<ActivityController<Activity>>()

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    @Test
    fun launcherLeadsToLoginOnFirstRunAndToTheMainScreenWithASavedAccount() {
        val login = follow(show(Robolectric.buildActivity(LauncherActivity::class.java).setup().get()))
        assertEquals(LoginActivity::class.java, login.javaClass)
        show(login)
        login.findViewById<EditText>(R.id.login_username).setText("demo")
        login.findViewById<EditText>(R.id.login_password).setText("secret1234")
        login.findViewById<View>(R.id.login).performClick()
        val main = follow(login)
        assertEquals(ActivityUi::class.java, main.javaClass)
        waitUntil { main.findViewById<RecyclerView>(R.id.server_list).childCount > 0 }
        show(main)

        val again = follow(show(Robolectric.buildActivity(LauncherActivity::class.java).setup().get()))
        assertEquals(ActivityUi::class.java, again.javaClass)
        assertEquals(1, server.app.launches("demo"))
    }

    @Test
    fun aFailedUserRequestOffersTheNameAgainAndSavingItRetries() {
        ConfigUtil.getInstance(RuntimeEnvironment.getApplication()).apply {
            setUsername("demo")
            setHasAccount(true)
        }
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        System.setProperty(ServerSetting.PROPERTY, server.url())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.user_name).setText("other")
        dialog.findViewById<View>(R.id.saveUser).performClick()
        assertEquals(ActivityUi::class.java, follow(launcher).javaClass)
        assertEquals(1, server.app.launches("other"))
    }

    /** Waits for the screen to start the next one, and starts it as the app asked. */
    private fun follow(activity: Activity): Activity {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(activity).nextStartedActivity
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val next = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(next, intent).setup().also { screens.add(it) }.get()
    }

    private fun show(activity: Activity): Activity {
        println("== " + activity.javaClass.simpleName)
        print(activity.window.decorView, activity)
        return activity
    }

    private fun print(view: View, activity: Activity) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id != View.NO_ID) activity.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
        if (view is TextView && (view.text.isNotEmpty() || view.hint != null)) println("  $name: ${view.text.ifEmpty { "(" + view.hint + ")" }}")
        if (view is ProgressBar) println("  $name: ${view.progress}%")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), activity)
    }
}
