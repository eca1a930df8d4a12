/*
 * The base of the app's screens. It holds the screen's preferences and their editor, which each
 * screen sets in onCreate, and reads the saved config JSON from the app's files directory on
 * request. While the screen is in the foreground it receives TkLogStatus's log lines through log.
 * Subclasses say what log and startOpenVPN do; showToast shows a short toast.
 */
package com.eltatia.tunnel.activities;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.core.UtilsKey;
import com.eltatia.tunnel.service.OpenVpnService;

import de.blinkt.openvpn.core.TkLogStatus;

import java.io.File;

import org.json.JSONObject;

public abstract class MainBaseActivity extends AppCompatActivity {
    private SharedPreferences myPrefs;
    private SharedPreferences.Editor editor;
    private final TkLogStatus.LogListener logListener = logMsg -> runOnUiThread(() -> log(logMsg));

    public SharedPreferences getMyPrefs() {
        return myPrefs;
    }

    public void setMyPrefs(SharedPreferences myPrefs) {
        this.myPrefs = myPrefs;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public void setEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * The config that CheckResourcesListener saves, or null when it is missing or not JSON.
     */
    public JSONObject getJSONObject() {
        File file = new File(getFilesDir(), new ObfuscatedString(new long[]{-2860454718430192306L, -8536208069506980622L, -4407790829113103904L}).toString());
        String text = file.exists() ? UtilsKey.readFile(this, file) : null;
        try {
            return text != null ? new JSONObject(text) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TkLogStatus.addLogListener(logListener);
    }

    @Override
    protected void onPause() {
        TkLogStatus.removeLogListener(logListener);
        super.onPause();
    }

    public abstract void log(OpenVpnService.LogMsg logMsg);

    public abstract void startOpenVPN();

    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }
}
