/*
 * Dialog click handler that forwards each press, with its dialog and button index, to a static
 * JcLogs method chosen by an index fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.eltatia.tunnel.logger.JcLogs;

public final class LogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final JcLogs logs;

    public LogClickListener(JcLogs logs, int which) {
        selector = which;
        this.logs = logs;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // selector decides which of the JcLogs dialog handlers this listener forwards to
        switch (selector) {
            case 0:
                JcLogs.onClearConfirmed(logs, dialog, which);
                return;
            // Any selector other than 0, negative values included, goes to onClearCancelled.
            default:
                JcLogs.onClearCancelled(logs, dialog, which);
                return;
        }
    }
}
