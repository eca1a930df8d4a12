/*
 * A toast whose text sits on a coloured card that tells its type apart: 0 info, 1 success,
 * 2 warning, 3 error (any other type shows as info).
 */
package com.eltatia.tunnel.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.eltatia.tunnel.R;

public class MDToast extends Toast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private static final int[] COLORS = {R.color.colorInfo, R.color.colorSuccess, R.color.colorWarning, R.color.colorError};

    public MDToast(Context context) {
        super(context);
    }

    /**
     * Builds the toast without showing it, so the caller must call show().
     */
    public static MDToast makeText(Context context, String text, int duration, int type) {
        MDToast toast = new MDToast(context);
        TextView view = new TextView(context);
        // Converts 12 dp to whole pixels. At density 2.0 the padding is 24 px; the cast truncates
        // any fraction.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, R.color.white));
        // A type outside 0..3 falls back to index 0: type 7 or -1 gets colorInfo, so an unknown
        // type can never index past COLORS.
        view.setBackgroundColor(ContextCompat.getColor(context, COLORS[type >= 0 && type < COLORS.length ? type : 0]));
        view.setText(text);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
