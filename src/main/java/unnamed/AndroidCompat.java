/*
 * Static pass-throughs to newer Android and Kotlin-facing APIs: text layout for single-line
 * "boring" text, editor bounds builders, typed Intent extra lookups and back-navigation callback
 * registration. Callers get these platform calls behind plain static methods with no shared state
 * and no required order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;

public abstract class AndroidCompat {
    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null for the reusable Metrics, so a fresh
        // Metrics object is returned, or null when the text cannot use a boring layout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width,
                                                  Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
                                                  boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // The platform constructor takes useFallbackLineSpacing last, after truncateAt and
        // ellipsizedWidth, so the parameter is moved from its position in this method's signature.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object any) {
        // Unchecked cast: a ClassCastException is thrown here when the object is not an
        // OnBackInvokedCallback.
        return (OnBackInvokedCallback) any;
    }

    public static Serializable getSerializableExtra(Intent intent, String name) {
        // The typed lookup names kotlin.Pair as the expected class, so callers should store a Pair
        // under this name.
        return intent.getSerializableExtra(name, Pair.class);
    }

    public static Object getParcelableExtra(Intent intent, String name) {
        // Using Parcelable.class as the type accepts any Parcelable; callers cast the result
        // themselves.
        return intent.getParcelableExtra(name, Parcelable.class);
    }

    public static ArrayList getParcelableArrayListExtra(Intent intent, String name) {
        return intent.getParcelableArrayListExtra(name, Parcelable.class);
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY lets this callback receive back events ahead of callbacks registered at
        // default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
