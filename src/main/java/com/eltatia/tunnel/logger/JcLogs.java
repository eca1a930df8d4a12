/*
 * The logs screen. It lists the log lines that TkLogStatus keeps, oldest first, and adds each new
 * line while it is in the foreground. Copy puts all lines on the clipboard, share hands them to
 * another app, clear asks first and then empties the log, a tap on the title shows the newest line,
 * back closes the screen; a tap on a line copies that line (LogsAdapter).
 */
package com.eltatia.tunnel.logger;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatia.tunnel.R;
import com.eltatia.tunnel.activities.MainBaseActivity;
import com.eltatia.tunnel.activities.TroubleshootingActivity;
import com.eltatia.tunnel.adapter.LogsAdapter;
import com.eltatia.tunnel.service.OpenVpnService;

import de.blinkt.openvpn.core.TkLogStatus;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickLogger;
import unnamed.InsetsDispatcher;
import unnamed.LogClickListener;
import unnamed.SelectorClickListener;

public class JcLogs extends MainBaseActivity {
    /**
     * The adapter holds this same list object, so it is only ever changed in place, and every
     * change must be followed by an adapter notify call or the screen drifts from the data.
     */
    private final List<String> lines = new ArrayList<>();
    private final LogsAdapter adapter = new LogsAdapter(lines);
    /**
     * Set only in onCreate and read by showNewest, so the handlers must not run before onCreate
     * has finished.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_log);
        // The root view gets its system-bar insets through InsetsDispatcher, which arrives at
        // applyWindowInsets below with the false flag and the colorPrimary resource.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsDispatcher(this, false, R.color.colorPrimary));
        list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The four header controls all receive the same lines list and differ only in the number
        // passed to ClickLogger.
        findViewById(R.id.copy_all).setOnClickListener(new ClickLogger(this, lines, 0));
        findViewById(R.id.menu_share).setOnClickListener(new ClickLogger(this, lines, 1));
        findViewById(R.id.clear_all).setOnClickListener(new ClickLogger(this, lines, 2));
        findViewById(R.id.logHeader).setOnClickListener(new ClickLogger(this, lines, 3));
        findViewById(R.id.btn_back).setOnClickListener(new SelectorClickListener(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding from TkLogStatus's buffer on each resume picks up lines logged while the
        // screen was away; clearing first keeps lines already shown from appearing twice.
        lines.clear();
        for (OpenVpnService.LogMsg logMsg : TkLogStatus.getLogBuffer()) {
            lines.add(logMsg.message);
        }
        // The whole list was replaced, so a single-item notification would not describe the
        // change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void log(OpenVpnService.LogMsg logMsg) {
        lines.add(logMsg.message);
        // The new line is the last item: with 5 lines, the add makes 6 and position 5 is inserted.
        adapter.notifyItemInserted(lines.size() - 1);
    }

    @Override
    public void startOpenVPN() {
    }

    /** Copies all lines to the clipboard. */
    public static void copyAll(JcLogs activity, List lines, View view) {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Lines are joined with newlines, so ["a", "b"] becomes "a\nb"; an empty log copies an
        // empty text.
        clipboard.setPrimaryClip(ClipData.newPlainText("logs", String.join("\n", lines)));
        Toast.makeText(activity, R.string.toast_success, Toast.LENGTH_SHORT).show();
    }

    /** Hands all lines to another app. */
    public static void shareAll(JcLogs activity, List lines, View view) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, String.join("\n", lines));
        // A null chooser title leaves the system's default title.
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Asks before clearing the log. */
    public static void confirmClear(JcLogs activity, List lines, View view) {
        // OK and Cancel both go through LogClickListener; only the numbers 0 and 1 tell them
        // apart.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.clear_logs)
                .setPositiveButton(android.R.string.ok, new LogClickListener(activity, 0))
                .setNegativeButton(android.R.string.cancel, new LogClickListener(activity, 1))
                .show();
    }

    /** Shows the newest line. */
    public static void showNewest(JcLogs activity, List lines, View view) {
        // On an empty list, size() - 1 would be -1, which is not a valid position, so nothing is
        // scrolled.
        if (!lines.isEmpty()) {
            activity.list.scrollToPosition(lines.size() - 1);
        }
    }

    /** Clearing confirmed: empties TkLogStatus's log and the list. */
    public static void onClearConfirmed(JcLogs activity, DialogInterface dialog, int which) {
        // The shared buffer is cleared before the local copy; otherwise the next onResume would
        // reload the old lines.
        TkLogStatus.clearLog();
        activity.lines.clear();
        activity.adapter.notifyDataSetChanged();
    }

    public static void onClearCancelled(JcLogs activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static WindowInsetsCompat applyWindowInsets(JcLogs activity, boolean forceSDK35StatusBarColor, int colorResId, View v, WindowInsetsCompat insets) {
        // The arguments are passed through to TroubleshootingActivity's helper, in which the flag
        // comes before the activity.
        return TroubleshootingActivity.applyWindowInsets(forceSDK35StatusBarColor, activity, colorResId, v, insets);
    }

    /** Back. */
    public static void onBackClick(JcLogs activity, View view) {
        // Finishing returns to the screen below; nothing is saved, since the lines live in
        // TkLogStatus.
        activity.finish();
    }

    public static void forwardClick(View.OnClickListener listener, View view) {
        // Hands the click straight to the given listener with the same view.
        listener.onClick(view);
    }
}
