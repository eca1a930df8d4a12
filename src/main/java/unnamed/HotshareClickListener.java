/*
 * Routes a view click to one of two static handlers on the stored activity, chosen by the selector
 * given at construction.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.activities.HotshareActivity;

/**
 * Обработчик сценария действий пользователя
 */
public final class HotshareClickListener implements View.OnClickListener {
    public final HotshareActivity activity;
    public final int selector;

    public HotshareClickListener(HotshareActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only selector 0 reaches onTetherClick; every other value, such as 1 or 5, goes to
        // onBackClick.
        switch (selector) {
            case 0:
                HotshareActivity.onTetherClick(activity, view);
                return;
        }
        HotshareActivity.onBackClick(activity, view);
    }
}
