/*
 * The launcher. A splash fills its progress bar while DelayedLaunch waits for the first step. With
 * no saved account the login screen follows; with one, the user request reports the account to the
 * server, and its answer opens the main screen. When the request fails, a dialog offers the saved
 * user name again: saving it retries the request.
 */
package com.eltatia.tunnel.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.eltatia.tunnel.R
import com.eltatia.tunnel.utils.ServerSetting
import config.ConfigUtil
import unnamed.AnimatorDispatcher
import unnamed.DelayedLaunch
import unnamed.PairClickListener
import unnamed.UserResponseListener

class LauncherActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private var progress: ProgressBar? = null
    private lateinit var config: ConfigUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        config = ConfigUtil.getInstance(this)
        progress = findViewById(R.id.progress)
        ValueAnimator.ofInt(0, 100).apply {
            duration = SPLASH
            addUpdateListener(AnimatorDispatcher(this@LauncherActivity, 1))
            start()
        }
        handler.postDelayed(DelayedLaunch(this, 0), SPLASH)
    }

    companion object {
        const val SPLASH = 1500L
        /** The user host; ServerSetting points it at the stand-in server. */
        const val USER_URL = "https://app.invalid/user/"

        @JvmStatic
        fun handleAnimationUpdate(a: LauncherActivity, animator: ValueAnimator) {
            a.progress?.progress = animator.animatedValue as Int
        }

        /** After the splash: the login screen, or the user request for the saved account. */
        @JvmStatic
        fun checkAccount(a: LauncherActivity) {
            if (!a.config.hasAccount) {
                openLogin(a)
                return
            }
            val listener = UserResponseListener(a)
            @Suppress("UNCHECKED_CAST")
            val request = StringRequest(Request.Method.GET, ServerSetting.url(USER_URL + Uri.encode(a.config.username)), listener as Response.Listener<String>, listener)
            Volley.newRequestQueue(a).add(request)
        }

        @JvmStatic
        fun openLogin(a: LauncherActivity) {
            a.startActivity(Intent(a, LoginActivity::class.java))
            a.finish()
        }

        @JvmStatic
        fun openMain(a: LauncherActivity) {
            a.startActivity(Intent(a, ActivityUi::class.java))
            a.finish()
        }

        /** The dialog that offers the user name again after a failed request. */
        @JvmStatic
        fun showRetryDialog(a: LauncherActivity) {
            val content = a.layoutInflater.inflate(R.layout.adduser_dialog, null)
            content.findViewById<EditText>(R.id.user_name).setText(a.config.username)
            val dialog = AlertDialog.Builder(a).setView(content).setCancelable(false).show()
            content.findViewById<View>(R.id.saveUser).setOnClickListener(PairClickListener(a, dialog, 3))
        }

        @JvmStatic
        fun handleResponse(a: LauncherActivity, response: String) {
            a.handler.post(DelayedLaunch(a, 2))
        }

        @JvmStatic
        fun handleRequestError(a: LauncherActivity, error: VolleyError) {
            a.handler.post(DelayedLaunch(a, -1))
        }

        @JvmStatic
        fun saveUser(a: LauncherActivity, dialog: AlertDialog, view: View) {
            val name = dialog.findViewById<EditText>(R.id.user_name)!!.text.toString().trim()
            if (name.isEmpty()) return
            a.config.setUsername(name)
            dialog.dismiss()
            checkAccount(a)
        }
    }
}
