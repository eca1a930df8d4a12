/*
 * Window-insets helper for screens without a flag or colour of their own: pads the view by the
 * system bars and the keyboard, as the screens' own insets listeners do.
 */
package com.eltatia.tunnel.utils

import android.app.Activity
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.TroubleshootingActivity

object ApppUtil {
    @JvmStatic
    fun applyWindowInsets(activity: Activity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        TroubleshootingActivity.applyWindowInsets(false, activity, R.color.colorPrimary, v, insets)
}
