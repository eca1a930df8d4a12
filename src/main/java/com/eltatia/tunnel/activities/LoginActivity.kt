/*
 * Runs a login screen that takes a username and password, stores them in the shared ConfigUtil
 * configuration with the connection set to OpenVPN mode, then opens ActivityUi after a short
 * countdown. A login click goes through LoginClickListener, which calls useOpenVpnMode and
 * then doLogin, and one second later ProgressTask expands a progress bottom sheet. doLogin starts
 * a single-thread scheduler whose PollTask moves to the UI thread each second and, on the fourth
 * tick, shows a toast, starts ActivityUi and finishes this activity. onCreate must run first,
 * because it creates the main-thread Handler, loads the config and binds the views the listeners
 * read. Four bars under the password field light up as its length passes set thresholds.
 */
package com.eltatia.tunnel.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.preference.PreferenceManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.service.OpenVpnService
import com.eltatia.tunnel.utils.VPNUtil
import com.eltatia.tunnel.view.MDToast
import com.eltatia.tunnel.view.MyToast

import config.ConfigUtil

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException

import unnamed.LoginStepRunnable
import unnamed.SelectorClickListener

class LoginActivity : MainBaseActivity() {
    private var mUsername: EditText? = null
    private var mPassword: EditText? = null
    private var loginBtn: Button? = null
    /**
     * Stays null when the layout has no progress_bottom_sheet view, so every use goes through a
     * safe call.
     */
    private var progressSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Bound in onCreate before updateStrengthBars is first called; reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pStrength: View
    private lateinit var pStrength2: View
    private lateinit var pStrength3: View
    private lateinit var pStrength4: View
    private lateinit var lStrength: LinearLayout
    /**
     * Shared instance from ConfigUtil.getInstance, set in onCreate; doLogin and useOpenVpnMode
     * dereference it with !!, so they rely on onCreate having run.
     */
    private var mConfig: ConfigUtil? = null
    /**
     * Set in onCreate from the decrypted value of one key of the JSON object from getJSONObject;
     * stays null when that object or key is absent or parsing fails.
     */
    private var old: String? = null
    /**
     * Main-looper handler created in onCreate; the click listener posts ProgressTask through it.
     */
    private var mHandler: Handler? = null
    private var isPasswordVisible = false

    // Ticks once per second; the main screen opens on the fourth tick
    private fun navigateToMain() {
        // Starting at -1 makes the immediate first run count to 0, so the counter reads 0, 1, 2, 3
        // at about 0, 1, 2 and 3 seconds, and the main screen opens on the value 3.
        val counter = AtomicInteger(-1)
        val service = Executors.newSingleThreadScheduledExecutor()
        // An initial delay of 0 runs the first tick at once; the one-second delay is measured from
        // the end of each run, and each run only posts work to the UI thread.
        service.scheduleWithFixedDelay(LoginStepRunnable(counter, service, this), 0, 1, TimeUnit.SECONDS)
    }

    @SuppressLint("HardwareIds")
    private fun doLogin() {
        val user: String = mUsername!!.text.toString()
        val pass: String = mPassword!!.text.toString()
        val username = mConfig!!.username
        val password = mConfig!!.password
        // Both fields are required; an empty one shows a short toast and returns before the config
        // is changed or the countdown starts.
        if (user.isEmpty() || pass.isEmpty()) {
            Toast.makeText(
                this,
                ObfuscatedString(longArrayOf(8080563915999988859L, 4629593232599490061L, 1842820955986750460L)).toString(),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The entered values and the account flag are written before the countdown starts, so they
        // are stored before ActivityUi is started.
        mConfig!!.setUsername(user)
        mConfig!!.setPassword(pass)
        mConfig!!.setHasAccount(true)
        navigateToMain()
    }

    /**
     * Runs on the scheduler thread but does all counter work inside runOnUiThread, so the check,
     * the reset and the navigation happen on the main thread.
     */
    private class PollTask(
        private val activity: LoginActivity,
        private val counter: AtomicInteger,
        private val executorService: ScheduledExecutorService
    ) : Runnable {
        override fun run() {
            activity.runOnUiThread(LoginStepRunnable(activity, counter, executorService))
        }

        /**
         * The UI-thread part of a tick, which LoginStepRunnable runs through runNavigateStep.
         */
        fun navigate() {
            kotlin.run {
                counter.getAndIncrement()
                if (counter.get() == 3) {
                    // shutdown stops further scheduling; resetting the counter to 0 means a tick
                    // already handed to the UI thread would only count to 1 and would not start
                    // ActivityUi a second time.
                    executorService.shutdown()
                    counter.set(0)
                    MDToast.makeText(
                        activity,
                        ObfuscatedString(
                            longArrayOf(
                                108702398370208739L,
                                -807459698412000716L,
                                6751602393737446849L,
                                -9173367801235941294L
                            )
                        ).toString(),
                        MDToast.LENGTH_SHORT,
                        1
                    ).show()
                    // After starting ActivityUi, finish removes the login screen from the back
                    // stack, so Back does not return to it.
                    val mainIntent = Intent(activity.applicationContext, ActivityUi::class.java)
                    activity.startActivity(mainIntent)
                    activity.finish()

                    activity.mHandler!!.postDelayed({}, 1000)
                }
            }
        }
    }

    private class LoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
        override fun onClick(v: View) {

            // When a field view is missing, its text falls back to a fixed string instead of
            // failing on null.
            val user: String = activity.mUsername?.text?.toString()
                ?: ObfuscatedString(longArrayOf(-168467792100285519L)).toString()
            val pass: String = activity.mPassword?.text?.toString()
                ?: ObfuscatedString(longArrayOf(7518773730840906214L)).toString()
            if (user.isEmpty() || pass.isEmpty()) {
                val msg: String = ObfuscatedString(
                    longArrayOf(-2613321062744643284L, -325918973609366953L, 5553755253708463251L)
                ).toString()
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            } else {
                // OpenVPN mode and the button label change only after both fields pass the
                // emptiness check. The button is disabled too, so a second tap starts no second
                // countdown.
                activity.useOpenVpnMode()
                if (activity.loginBtn != null) {
                    activity.loginBtn!!.text = ObfuscatedString(
                        longArrayOf(8987959759132398547L, 806217884190285308L, 6616884244596422719L)
                    ).toString()
                    activity.loginBtn!!.isEnabled = false
                }

                // Start login process
                activity.doLogin()

                // Show the progress sheet shortly afterwards
                if (activity.mHandler != null) {
                    // ProgressTask runs one second after doLogin, around the second countdown tick
                    // and about two seconds before ActivityUi opens.
                    activity.mHandler!!.postDelayed(
                        ProgressTask(activity),
                        1000
                    )
                }
            }
        }
    }

    private class ProgressTask(private val activity: LoginActivity) :
        Runnable {
        override fun run() {
            // Does nothing when the layout had no progress sheet, because the behavior then stays
            // null.
            activity.progressSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }


    // Switches the configuration to OpenVPN mode
    private fun useOpenVpnMode() {
        // Sets the connection type to a fixed string, turns the SSH flag off and the OVPN flag on,
        // so only the OpenVPN mode flag is left set.
        mConfig!!.setConnectionType(
            ObfuscatedString(longArrayOf(-6935053053942173831L, 5496484485240503542L)).toString()
        )
        mConfig!!.setSSH(false)
        mConfig!!.setOVPN(true)
    }

    override fun startOpenVPN() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // Enable edge-to-edge with proper inset handling
        enableEdgeToEdge()
        // enableEdgeToEdge lets content draw behind the status and navigation bars, so the root
        // view is padded by their insets; returning the insets unchanged still passes them on to
        // child views.
        findViewById<View?>(R.id.home)?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, insets: WindowInsetsCompat ->
                val systemBars: Insets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(
                    systemBars.left, systemBars.top,
                    systemBars.right, systemBars.bottom
                )
                insets
            }
        }

        mHandler = Handler(Looper.getMainLooper())

        setMyPrefs(PreferenceManager.getDefaultSharedPreferences(this))
        // setEditor receives null when no default preferences were obtained.
        setEditor(if (myPrefs != null) myPrefs!!.edit() else null)
        // Loaded before the fields below are filled, since they read the stored username and
        // password from it.
        mConfig = ConfigUtil.getInstance(this)

        // Initialize password strength indicators
        pStrength = findViewById(R.id.pStrength)
        pStrength2 = findViewById(R.id.pStrength_2)
        pStrength3 = findViewById(R.id.pStrength_3)
        pStrength4 = findViewById(R.id.pStrength_4)
        lStrength = findViewById(R.id.lStrength)

        val white: Int =
            ContextCompat.getColor(this@LoginActivity, R.color.white)
        // Reads an int preference that falls back to white when the key is missing or myPrefs is
        // null, and tints the screen with it.
        val color = if (myPrefs != null) myPrefs!!.getInt(
            ObfuscatedString(longArrayOf(1919277405302168505L, -1004061148249402901L, -7280257623398547452L)).toString(),
            white
        ) else white
        setBackgroundTintListNColor(color)
        setImageViewsTintColor(color)

        // Initialize progress bottom sheet
        val progressBottomSheet = findViewById<View>(R.id.progress_bottom_sheet)
        if (progressBottomSheet != null) {
            // Initialize the sheet behavior
            progressSheetBehavior = BottomSheetBehavior.from(progressBottomSheet)
            // The sheet starts hidden; ProgressTask expands it after a login click.
            progressSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        // Initialize Progress Views
        val progressTick1 = findViewById<View>(R.id.prog1)
        val progressTick2 = findViewById<View>(R.id.prog2)

        mUsername = findViewById(R.id.login_username)
        mPassword = findViewById(R.id.login_password)

        // Both fields are pre-filled from the stored credentials; a null value falls back to a
        // fixed string.
        mUsername?.setText(
            mConfig?.username ?: ObfuscatedString(longArrayOf(-2940891448916527605L)).toString()
        )
        mPassword?.setText(
            mConfig?.password ?: ObfuscatedString(longArrayOf(5211221480155449310L)).toString()
        )
        val json = getJSONObject()
        if (json != null) {
            try {
                if (json.has(
                        ObfuscatedString(
                            longArrayOf(6287632333688105849L, 8041428500869887682L, -1752241368627373928L)
                        ).toString()
                    )
                ) old = VPNUtil.decrypt(
                    json.getString(
                        ObfuscatedString(
                            longArrayOf(-3847279512478075023L, -6929808072080540644L, 2302588135862084802L)
                        ).toString()
                    )
                )
            } catch (e: JSONException) {
                // A JSONException is only printed, and old keeps its previous value.
                e.printStackTrace()
            }
        }
        loginBtn = findViewById<Button>(R.id.login)
        if (loginBtn != null) {
            // The listener holds the activity so it can read the fields, change the button label
            // and post to mHandler.
            loginBtn!!.setOnClickListener(SelectorClickListener(this, 4))
        }

        mPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0, which turns every bar off.
                val length = s?.toString()?.length ?: 0
                updateStrengthBars(length)
            }
        })

        // Runs once after setup so a pre-filled password shows its bars without waiting for an
        // edit; the watcher handles every later change.
        updateStrengthBars(mPassword?.text?.length ?: 0)
    }

    /**
     * Strength is judged by length only: each bar takes R.color.tint once the length reaches its
     * threshold of 4, 6, 8 or 10, and colorText otherwise, so a 7-character password lights the
     * first two bars.
     */
    private fun updateStrengthBars(length: Int) {
        fun getColor(on: Boolean): ColorStateList {
            val color: Int =
                if (on) R.color.tint else R.color.colorText
            return ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    color
                )
            )
        }

        // Update password bars
        pStrength.backgroundTintList =
            getColor(length >= 4)
        pStrength2.backgroundTintList =
            getColor(length >= 6)
        pStrength3.backgroundTintList =
            getColor(length >= 8)
        pStrength4.backgroundTintList =
            getColor(length >= 10)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Ids with no matching view in the layout are skipped through the safe call.
     */
    fun setBackgroundTintListNColor(color: Int) {
        val viewIds = intArrayOf(R.id.bg, R.id.bg2)
        for (id in viewIds) {
            val view = findViewById<View>(id)
            view?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Each id must exist in the layout as an ImageView, because the result is used without a null
     * check.
     */
    fun setImageViewsTintColor(color: Int) {
        val imageViewIds = intArrayOf(R.id.user_icon, R.id.pass_icon)
        for (id in imageViewIds) {
            val imageView = findViewById<ImageView>(id)
            imageView.imageTintList = ColorStateList.valueOf(color)
        }
    }

    fun showCustomToast(text: String?, sms: String?) {
        MyToast.show(this, text, sms, false)
    }

    override fun log(logMsg: OpenVpnService.LogMsg?) {
    }

    companion object {
        @JvmStatic
        fun runPollStep(activity: LoginActivity, counter: AtomicInteger, executorService: ScheduledExecutorService) =
            PollTask(activity, counter, executorService).run()

        @JvmStatic
        fun runNavigateStep(activity: LoginActivity, counter: AtomicInteger, executorService: ScheduledExecutorService) =
            PollTask(activity, counter, executorService).navigate()

        @JvmStatic
        fun onLoginClick(activity: LoginActivity, v: View) = LoginClickListener(activity).onClick(v)
    }
}
