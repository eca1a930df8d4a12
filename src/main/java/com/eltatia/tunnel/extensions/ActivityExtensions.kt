/*
 * Extension functions that let an activity's content draw behind the status bar, and optionally
 * behind the navigation bar, and then set those bars' colours.
 */
package com.eltatia.tunnel.extensions

import android.app.Activity
import android.view.View

import androidx.annotation.ColorInt

fun Activity.setTranslucentStatusAndNavigationBarLayout(@ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) {
    // OR-ing keeps every flag that was already set instead of replacing it.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    window.statusBarColor = statusBarColor
    window.navigationBarColor = navigationBarColor
}

fun Activity.setTranslucentStatusBarLayout(@ColorInt statusBarColor: Int) {
    // Without the hide-navigation layout flag, content still stops above the navigation bar.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    window.statusBarColor = statusBarColor
}
