/*
 * Forwards a view click to one of four static JcLogs handlers, chosen by a selector fixed at
 * construction. The stored logs screen and list are passed through unchanged, together with
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.logger.JcLogs;

import java.util.List;

public final class ClickLogger implements View.OnClickListener {
    // Picks which JcLogs handler receives the click.
    public final int selector;
    public final JcLogs logs;
    public final List lines;

    public ClickLogger(JcLogs logs, List lines, int selector) {
        this.selector = selector;
        this.logs = logs;
        this.lines = lines;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                JcLogs.copyAll(this.logs, this.lines, view);
                return;
            }
            case 1: {
                JcLogs.shareAll(this.logs, this.lines, view);
                return;
            }
            case 2: {
                JcLogs.confirmClear(this.logs, this.lines, view);
                return;
            }
            // Any selector other than 0, 1 or 2, including negative values, falls through to
            // showNewest.
            default: {
                JcLogs.showNewest(this.logs, this.lines, view);
            }
        }
    }
}
