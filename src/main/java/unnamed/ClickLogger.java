/*
 * Forwards a view click to one of four static JcLogs handlers, chosen by a selector fixed at
 * construction. The stored tag and list are passed through unchanged, together with the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.logger.JcLogs;

import java.util.List;

public final class ClickLogger implements View.OnClickListener {
    // Picks which JcLogs handler receives the click.
    public final int selector;
    public final JcLogs tag;
    public final List content;

    public ClickLogger(JcLogs tag, List content, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                JcLogs.copyAll(this.tag, this.content, view);
                return;
            }
            case 1: {
                JcLogs.shareAll(this.tag, this.content, view);
                return;
            }
            case 2: {
                JcLogs.confirmClear(this.tag, this.content, view);
                return;
            }
            // Any selector other than 0, 1 or 2, including negative values, falls through to
            // showNewest.
            default: {
                JcLogs.showNewest(this.tag, this.content, view);
            }
        }
    }
}
