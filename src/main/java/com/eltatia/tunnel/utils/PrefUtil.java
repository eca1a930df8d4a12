/*
 * Writes values into the SharedPreferences it is given, each with its own edit and apply.
 */
package com.eltatia.tunnel.utils;

import android.content.SharedPreferences;

public class PrefUtil {
    private final SharedPreferences prefs;

    public PrefUtil(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void set_string(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
