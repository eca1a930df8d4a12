/*
 * The type of the app's settings handlers: each one answers preference changes.
 */
package com.eltatia.tunnel.config;

import androidx.preference.Preference;

public interface SettingsConstants extends Preference.OnPreferenceChangeListener {
}
